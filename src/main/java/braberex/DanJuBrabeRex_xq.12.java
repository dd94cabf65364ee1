package braberex;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import bean.ListBean;

/**
 * Each bean field below switches on one group of payment-method checkboxes, and each group writes
 * its choice into its own String field. The CheckBox fields are never assigned here, so they must
 * be bound to views before any of the Check methods runs.
 */
public class DanJuBrabeRex_xq extends AppCompatActivity  {

    CheckBox JKD_ZP, JKD_XJ, JKD_WY, JKD_DPCheck;
    private CheckBox fkfs_wy, fkfs_xj, fkfs_dp_, fkfs_cjk;
    private CheckBox FK_fs_WY0, FKD_XJ0, FK_fs_ZP0,FK_fs_YF0, FK_fs_dp0;
    private CheckBox FK_fs_WY1, FKD_XJ1, FK_fs_ZP1, FK_fs_dp1;
    private CheckBox FK_fs_WY2, FKD_XJ2, FK_fs_ZP2, FK_fs_dp2;
    /**
     * An empty string means no box in the group is checked. These start empty and only the
     * listeners change them, so a group whose bean is null keeps its field at "".
     */
    private String BXtype = "", FKtype = "", JKtype = "",BXtype0="" ;
    private String CJKtype="";
    private String FKtype0="";
    private CheckBox FK_fs_WY, FKD_XJ, FK_fs_ZP,FK_fs_dp;
    /**
     * A null bean leaves its group without listeners and with whatever clickable state the boxes
     * already had.
     */
    private ListBean  DJ_FK,DJ_JK,DJ_BX_XMB0,DJ_CJK_XMB,DJ_BX_XMB,DJ_FK_XMB;
    /*借款*/
    private void DJ_JKCheck() {
        // The loan group is enabled only when DJ_JK is present. Its listeners are attached through
        // CheckClick and write JKtype.
        if (DJ_JK != null) {
            //付款方式可选，各项互斥单选

             JKD_ZP.setClickable(true);
             JKD_XJ.setClickable(true);
             JKD_WY.setClickable(true);
             JKD_DPCheck.setClickable(true);

            // Calling this again replaces the listeners, since a CompoundButton holds only one
            // OnCheckedChangeListener.
            CheckClick();
        }
    }

    /**
     * Makes the four loan boxes act as a single-choice group. Each listener writes JKtype.
     */
    private void CheckClick() {
        JKD_ZP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Unchecking the previously checked box fires that box's listener with false,
                    // which clears JKtype. Boxes that are already unchecked fire nothing.
                    JKD_XJ.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKD_DPCheck.setChecked(false);

                    // This assignment must stay after the unchecks above. If it came first, the
                    // listener of the box being cleared would reset JKtype to "" afterwards.
                    JKtype = "支票";
                } else {
                    // Unchecking the selected box by hand leaves the group with no choice, so the
                    // field goes back to empty.
                    JKtype = "";
                }
            }
        });
        JKD_XJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    JKD_ZP.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKD_DPCheck.setChecked(false);
                    JKtype = "现金";
                } else {
                    JKtype = "";
                }
            }
        });
        JKD_WY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    JKD_ZP.setChecked(false);
                    JKD_XJ.setChecked(false);
                    JKD_DPCheck.setChecked(false);
                    JKtype = "网银";
                } else {
                    JKtype = "";
                }
            }
        });
        JKD_DPCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    JKD_ZP.setChecked(false);
                    JKD_XJ.setChecked(false);
                    JKD_WY.setChecked(false);
                    JKtype = "电票";
                } else {
                    JKtype = "";
                }
            }
        });
    }
    /*报销*/
    private void DJ_BX_XMBCheck() {
        // The expense group is enabled only when DJ_BX_XMB is present. It writes BXtype and offers
        // offsetting against a loan (冲借款) instead of cheque.
        if (DJ_BX_XMB != null) {
            //付款方式可选，各项互斥单选

                fkfs_wy.setClickable(true);
                fkfs_xj.setClickable(true);
                fkfs_cjk.setClickable(true);
                fkfs_dp_.setClickable(true);
            // Same pattern as the loan group. Clear the other boxes first, then set BXtype, so the
            // cleared box's false callback cannot wipe the new value.
            fkfs_wy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_xj.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        // Must follow the unchecks, for the same ordering reason as in the loan
                        // group.
                        BXtype = "网银";
                    } else {
                        BXtype = "";
                    }
                }
            });

            fkfs_xj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        BXtype = "现金";
                    } else {
                        BXtype = "";
                    }
                }
            });

            fkfs_cjk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_xj.setChecked(false);
                        fkfs_dp_.setChecked(false);
                        BXtype = "冲借款";
                    } else {
                        BXtype = "";
                    }
                }
            });
            fkfs_dp_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        fkfs_wy.setChecked(false);
                        fkfs_xj.setChecked(false);
                        fkfs_cjk.setChecked(false);
                        BXtype = "电票";
                    } else {
                        BXtype = "";
                    }
                }
            });
        }
    }
    private void DJ_BX_XMB0Check() {
        // This group writes BXtype0 rather than BXtype. It has five options, adding payable (应付),
        // so every listener must uncheck all four of the others.
        if (DJ_BX_XMB0 != null) {
            //付款方式可选，各项互斥单选
            FK_fs_WY0.setClickable(true);
            FKD_XJ0.setClickable(true);
            FK_fs_ZP0.setClickable(true);
            // When adding or removing an option here, update the uncheck list in all five
            // listeners, or two boxes can end up checked at once.
            FK_fs_YF0.setClickable(true);
            FK_fs_dp0.setClickable(true);
            FK_fs_WY0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        // Set after clearing the other four boxes, so their false callbacks run
                        // first and cannot overwrite this value.
                        BXtype0 = "网银";
                    } else {
                        BXtype0 = "";
                    }
                }
            });

            FKD_XJ0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "现金";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_ZP0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "支票";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_YF0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_dp0.setChecked(false);
                        BXtype0 = "应付";
                    } else {
                        BXtype0 = "";
                    }
                }
            });
            FK_fs_dp0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY0.setChecked(false);
                        FKD_XJ0.setChecked(false);
                        FK_fs_ZP0.setChecked(false);
                        FK_fs_YF0.setChecked(false);
                        BXtype0 = "电票";
                    } else {
                        BXtype0 = "";
                    }
                }
            });

        }
    }
    private void DJ_CJK_XMBCheck() {
        // The loan-offset group uses the boxes with suffix 1 and writes CJKtype.
        if (DJ_CJK_XMB != null) {
            //付款方式可选，各项互斥单选
            FK_fs_WY1.setClickable(true);
            FKD_XJ1.setClickable(true);
            FK_fs_ZP1.setClickable(true);
            FK_fs_dp1.setClickable(true);
            FK_fs_WY1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        // Set only after the other three boxes are cleared, so their false
                        // callbacks cannot reset CJKtype.
                        CJKtype = "网银";
                    } else {
                        CJKtype = "";
                    }
                }
            });

            FKD_XJ1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        CJKtype = "现金";
                    } else {
                        CJKtype = "";
                    }
                }
            });
            FK_fs_ZP1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FKD_XJ1.setChecked(false);
                        FK_fs_dp1.setChecked(false);
                        CJKtype = "支票";
                    } else {
                        CJKtype = "";
                    }
                }
            });

            FK_fs_dp1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY1.setChecked(false);
                        FKD_XJ1.setChecked(false);
                        FK_fs_ZP1.setChecked(false);
                        CJKtype = "电票";
                    } else {
                        CJKtype = "";
                    }
                }
            });


        }
    }
    /*付款*/
    private void DJ_FKCheck() {
        // The payment group for DJ_FK uses the boxes with suffix 2 but writes FKtype0, not FKtype.
        // FKtype belongs to the DJ_FK_XMB group.
        if (DJ_FK != null) {

            //付款方式可选，各项互斥单选

            FK_fs_WY2.setClickable(true);
            FKD_XJ2.setClickable(true);
            FK_fs_ZP2.setClickable(true);
            FK_fs_dp2.setClickable(true);
            FK_fs_ZP2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        // Kept after the unchecks, so the previously selected box clearing FKtype0
                        // happens before this value is written.
                        FKtype0 = "支票";
                    } else {
                        FKtype0 = "";
                    }
                }
            });

            FKD_XJ2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        FKtype0 = "现金";
                    } else {
                        FKtype0 = "";
                    }
                }
            });
            FK_fs_WY2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FKD_XJ2.setChecked(false);
                        FK_fs_dp2.setChecked(false);
                        FKtype0 = "网银";
                    } else {
                        FKtype0 = "";
                    }
                }
            });
            FK_fs_dp2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_ZP2.setChecked(false);
                        FKD_XJ2.setChecked(false);
                        FK_fs_WY2.setChecked(false);
                        FKtype0 = "电票";
                    } else {
                        FKtype0 = "";
                    }
                }
            });


        }
    }
    private void DJ_FK_XMBCheck() {
        // The DJ_FK_XMB group uses the unsuffixed boxes and writes FKtype. It is independent of
        // the DJ_FK group, so both can hold a choice at the same time.
        if (DJ_FK_XMB != null) {

            //付款方式可选，各项互斥单选
            FK_fs_WY.setClickable(true);
            FKD_XJ.setClickable(true);
            FK_fs_ZP.setClickable(true);
            FK_fs_dp.setClickable(true);
            FK_fs_WY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FKD_XJ.setChecked(false);
                        FK_fs_ZP.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        // The order matters as in the other groups. Clear the rest first, then set
                        // FKtype, or the cleared box's callback would leave it empty.
                        FKtype = "网银";
                    } else {
                        FKtype = "";
                    }
                }
            });

            FKD_XJ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FK_fs_ZP.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        FKtype = "现金";
                    } else {
                        FKtype = "";
                    }
                }
            });
            FK_fs_ZP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FKD_XJ.setChecked(false);
                        FK_fs_dp.setChecked(false);
                        FKtype = "支票";
                    } else {
                        FKtype = "";
                    }
                }
            });

            FK_fs_dp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FK_fs_WY.setChecked(false);
                        FKD_XJ.setChecked(false);
                        FK_fs_ZP.setChecked(false);

                        // The last write wins. The three unchecks above have already run their
                        // false callbacks by this point.
                        FKtype = "电票";
                    } else {
                        FKtype = "";
                    }
                }
            });


        }
    }

}
