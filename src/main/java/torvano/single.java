/*
 * Holds one static list of progress dialogs, returned by getInstance; the class has no instances.
 */
package torvano;

import java.util.ArrayList;
import java.util.List;

import utils.MyProgressDialog;

public class single {
    private static final List<MyProgressDialog> instance = new ArrayList<MyProgressDialog>();

    private single() {
    }

    public static List<MyProgressDialog> getInstance() {
        return instance;
    }
}
