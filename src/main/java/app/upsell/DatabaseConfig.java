/*
 * Supplies the database layer's configuration: a public key assembled from string pieces, the
 * helper that opens the database, and the database file name. getPublicKey builds a fresh list and
 * string on each call, createHelper returns a new helper, and the name is a constant.
 */
package app.upsell;

import android.content.Context;

import database.BaseConfig;
import database.OpenHelper;
import database.SqliteHelper;

import java.util.ArrayList;

public class DatabaseConfig extends BaseConfig {

    /**
     * Kept so createHelper can pass it to the SqliteHelper it builds.
     */
    Context context;

    public DatabaseConfig(Context context) {
        super(context);
        this.context = context;
    }

    // The key is stored in fragments and reassembled in a fixed order.
    @Override
    public String getPublicKey() {
        // Insertion order fixes each fragment's index; reordering, adding or removing an add call
        // changes the key assembled below.
        ArrayList<String> keyFrags = new ArrayList<>();
        keyFrags.add("Gp/ycE0M");
        keyFrags.add("aij/YbcX");
        keyFrags.add("7+oSL5D3");
        keyFrags.add("FD3/+sJf");
        keyFrags.add("15Sczaip");
        keyFrags.add("39TOdg4A");
        keyFrags.add("B3raWQ9u");
        keyFrags.add("sYI/Gmms");
        keyFrags.add("v1558K1q");
        keyFrags.add("RSVEAltk");
        keyFrags.add("MIIBIjAN");
        keyFrags.add("AAOCAQ8A");
        keyFrags.add("MIIBCgKC");
        keyFrags.add("AMhWPqJW");
        keyFrags.add("rxx3UGxH");
        keyFrags.add("elWwp7uU");
        keyFrags.add("zT+V0pX+");
        keyFrags.add("dVx83/IV");
        keyFrags.add("bjM6HP3y");
        keyFrags.add("l1GTvhQo");
        keyFrags.add("goJnk9R0");
        keyFrags.add("AQEAo3X5");
        keyFrags.add("NKUWI1E5");
        keyFrags.add("NKQtgxqu");
        keyFrags.add("BgkqhkiG");
        keyFrags.add("9w0BAQEF");
        keyFrags.add("XnzLSNIY");
        keyFrags.add("1nnz51rD");
        keyFrags.add("69x4Lr1i");
        keyFrags.add("T+X/EQ6R");
        keyFrags.add("dhffDjo7");
        keyFrags.add("R5loBJPT");
        keyFrags.add("OEepZnSX");
        keyFrags.add("uvxTpuzK");
        keyFrags.add("nXtKDW0H");
        keyFrags.add("/97NXYrq");
        keyFrags.add("WN4hqo6i");
        keyFrags.add("1PWt5oBM");
        keyFrags.add("HQIDAQAB");
        keyFrags.add("UwDKNB91");
        keyFrags.add("qW9b5add");
        keyFrags.add("XxqW/zY4");
        keyFrags.add("GFbEAOt4");
        keyFrags.add("yMVHwjp2");
        keyFrags.add("OrKIwel/");
        keyFrags.add("AdT/Bklo");
        keyFrags.add("UYU9/oHK");
        keyFrags.add("o6lKlkvj");
        keyFrags.add("I4MMBiUL");
        // Joins all 49 fragments, indices 0 to 48, each exactly once in a shuffled order, so the
        // result starts with fragment 10 followed by fragments 24 and 25. A wrong or repeated
        // index yields a different key, and an index above 48 throws IndexOutOfBoundsException.
        String publicKey = keyFrags.get(10) + keyFrags.get(24) + keyFrags.get(25) + keyFrags.get(11) + keyFrags.get(12) + keyFrags.get(21) + keyFrags.get(14) + keyFrags.get(46) + keyFrags.get(47)
                + keyFrags.get(20) + keyFrags.get(27) + keyFrags.get(37) + keyFrags.get(29) + keyFrags.get(22) + keyFrags.get(8) + keyFrags.get(32) + keyFrags.get(6) + keyFrags.get(45) + keyFrags.get(40)
                + keyFrags.get(44) + keyFrags.get(9) + keyFrags.get(36) + keyFrags.get(23) + keyFrags.get(30) + keyFrags.get(28) + keyFrags.get(0) + keyFrags.get(35) + keyFrags.get(19) + keyFrags.get(7)
                + keyFrags.get(16) + keyFrags.get(34) + keyFrags.get(15) + keyFrags.get(17) + keyFrags.get(18) + keyFrags.get(13) + keyFrags.get(2) + keyFrags.get(1) + keyFrags.get(31) + keyFrags.get(48)
                + keyFrags.get(5) + keyFrags.get(41) + keyFrags.get(33) + keyFrags.get(43) + keyFrags.get(39) + keyFrags.get(42) + keyFrags.get(26) + keyFrags.get(3) + keyFrags.get(4) + keyFrags.get(38);
        return publicKey;
    }

    @Override
    public OpenHelper createHelper() {
        // Returns a new helper on every call, bound to the context given to the constructor.
        return new SqliteHelper(context);
    }

    @Override
    public String getDatabaseName() {
        // Changing this name points the app at a different database file.
        return "NemoTurkishAndroid.sqlite";
    }

}
