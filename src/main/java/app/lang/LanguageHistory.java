/*
 * Keeps a most-recent-first list of language codes, cached in a static LinkedList and stored as
 * JSON under key lanCodeList in the LanCode preferences, plus a list of codes hidden from the full
 * language list. loadRecentLanCodes fills the cache once and falls back to EN, ZH and CHT.
 * addRecentLanCode edits only the cache, so saveRecentLanCodes must be called to persist a change.
 */
package app.lang;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import prefs.PrefsWriter;
import stark.common.other.LanCode;
import util.JsonHelper;
import util.PrefsHelper;

public class LanguageHistory {
    //历史语言
    public static LinkedList<LanCode> recentLanCodes;
    //应隐藏的语言
    public static List<LanCode> hiddenLanCodes = new ArrayList<>();

    static {
        hiddenLanCodes.add(LanCode.AUTO);
    }

    public static List<LanCode> loadRecentLanCodes() {
        // After the first load the cached list is returned, so preferences are not read again.
        if (recentLanCodes != null) {
            return recentLanCodes;
        }
        Type type = new TypeToken<LinkedList<LanCode>>() {
        }.getType();
        recentLanCodes = (LinkedList<LanCode>) JsonHelper.fromJson(PrefsHelper.getInstance("LanCode").prefs.getString("lanCodeList", ""), type);
        // A stored empty list, like one that reads back as null, gets the three defaults.
        if (recentLanCodes != null) {
            if (recentLanCodes.size() > 0) {
                return recentLanCodes;
            }
        } else {
            recentLanCodes = new LinkedList<>();
        }
        recentLanCodes.addLast(LanCode.EN);
        recentLanCodes.addLast(LanCode.ZH);
        recentLanCodes.addLast(LanCode.CHT);
        return recentLanCodes;
    }

    public static void saveRecentLanCodes() {
        // Nothing is written for an empty or unloaded list, so this method never clears a stored
        // list.
        if (recentLanCodes == null || recentLanCodes.size() == 0) {
            return;
        }
        String json = JsonHelper.toJson(recentLanCodes);
        PrefsWriter.putString(PrefsHelper.getInstance("LanCode").prefs, "lanCodeList", json);
    }

    public static void addRecentLanCode(LanCode lanCode) {
        if (recentLanCodes == null) {
            recentLanCodes = new LinkedList<>();
        }
        // A code already present moves to the front without changing the size; a new code evicts
        // the last entry only at five or more entries, so adding a new code to five entries drops
        // the oldest.
        if (recentLanCodes.contains(lanCode)) {
            recentLanCodes.remove(lanCode);
        } else {
            if (recentLanCodes.size() >= 5) {
                recentLanCodes.removeLast();
            }
        }
        recentLanCodes.addFirst(lanCode);
    }

    public static List<LanCode> getRecentLanCodes(int count) {
        List<LanCode> recentLanCodes = loadRecentLanCodes();
        if (recentLanCodes == null || recentLanCodes.size() == 0) {
            return null;
        }
        List<LanCode> lanCodes = new ArrayList<>();
        // Copies at most count entries from the front; a count of 0 or less gives an empty list.
        for (int i = 0; i < count; i++) {
            if (i < recentLanCodes.size()) {
                lanCodes.add(recentLanCodes.get(i));
            } else {
                break;
            }
        }
        return lanCodes;
    }

    public static List<LanCode> getVisibleLanCodes() {
        LanCode[] lanCodes = LanCode.values();
        List<LanCode> list = new ArrayList<>();
        for (LanCode lanCode : lanCodes) {
            // Skips codes in hiddenLanCodes, which starts with only AUTO.
            if (!hiddenLanCodes.contains(lanCode)) {
                list.add(lanCode);
            }
        }
        return list;
    }
}
