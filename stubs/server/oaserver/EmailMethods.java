// Stand-in for the OA server's mailbox-settings methods: a user's mailbox settings are saved
// (a new row without ID) or changed, read back (by userid), and deleted.
package oaserver;

final class EmailMethods implements Methods.Module {

    @Override
    public void register(Methods m) {
        m.generic("YYXXB_Email_Edit", "YYXXB_EMAIL");
        m.generic("YYXXB_Email_Info", "YYXXB_EMAIL");
        m.generic("YYXXB_Email_Del", "YYXXB_EMAIL").skip("opuser");
    }
}
