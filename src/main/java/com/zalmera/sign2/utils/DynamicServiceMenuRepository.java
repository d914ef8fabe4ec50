/*
 * Builds two static lookup tables once, when the class loads, and answers read-only queries
 * against them. The static block fills menuMap through addMenuScreenEntries. Each menu id in a
 * group gets a LIST entry and a DETAIL entry, which point to the group's shared pair of screen
 * constants. getBranchScreenIdString uppercases the menu id, looks up the pair and returns the
 * screen id string, or "" when nothing matches. getGroupId lowercases a system id and looks up its
 * screen group. Neither map is changed after the static block finishes.
 */
package com.zalmera.sign2.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DynamicServiceMenuRepository {

    /**
     * Keyed by menu id plus screen type, so one menu id can map to different screens for its list
     * and detail views; ids are stored uppercase.
     */
    private static final Map<Key, ScreenManager.ClassNameToId> menuMap = new HashMap<>();
    /**
     * Keys are stored in lowercase because getGroupId lowercases its argument before looking it
     * up.
     */
    private static final Map<String, ScreenManager.GroupNameToId> addSysIdGroupEntries = new HashMap<>();

    static {
        // 파라미터들의 초기화
        addMenuScreenEntries(new String[]{"004", "010", "100", "610", "500", "600", "400"},
                ScreenManager.ClassNameToId.TSIGN_05_04,
                ScreenManager.ClassNameToId.TSIGN_05_05);

        // Each call uses put, so if a later call repeats a menu id already registered, the later
        // list and detail screens replace the earlier ones.
        addMenuScreenEntries(new String[]{"C", "D", "P", "R"},
                ScreenManager.ClassNameToId.TSIGN_05_02,
                ScreenManager.ClassNameToId.TSIGN_05_03
        );

        addMenuScreenEntries(new String[]{"S01", "S02"},
                ScreenManager.ClassNameToId.TSIGN_06_01,
                ScreenManager.ClassNameToId.TSIGN_06_02
        );

        addMenuScreenEntries(new String[]{"S06", "S07", "S08", "S09"},
                ScreenManager.ClassNameToId.TSIGN_06_03,
                ScreenManager.ClassNameToId.TSIGN_06_04
        );

        addMenuScreenEntries(new String[]{"S03_01", "S03_02"},
                ScreenManager.ClassNameToId.TSIGN_07_01,
                ScreenManager.ClassNameToId.TSIGN_07_02
        );

        addMenuScreenEntries(new String[]{"S04", "S05"},
                ScreenManager.ClassNameToId.TSIGN_07_03,
                ScreenManager.ClassNameToId.TSIGN_07_04
        );

        addMenuScreenEntries(new String[]{"SEC01_01", "SEC01_02"},
                ScreenManager.ClassNameToId.TSIGN_07_05,
                ScreenManager.ClassNameToId.TSIGN_07_06
        );

        addMenuScreenEntries(new String[]{"E01", "E02"},
                ScreenManager.ClassNameToId.TSIGN_08_01,
                ScreenManager.ClassNameToId.TSIGN_08_02
        );

        addMenuScreenEntries(new String[]{"E03", "E04"},
                ScreenManager.ClassNameToId.TSIGN_08_03,
                ScreenManager.ClassNameToId.TSIGN_08_04
        );

        addMenuScreenEntries(new String[]{"C01", "C02"},
                ScreenManager.ClassNameToId.TSIGN_09_01,
                ScreenManager.ClassNameToId.TSIGN_09_02
        );

        addMenuScreenEntries(new String[]{"R01", "R02"},
                ScreenManager.ClassNameToId.TSIGN_10_01,
                ScreenManager.ClassNameToId.TSIGN_10_02
        );

        addMenuScreenEntries(new String[]{"OHR01_01", "OHR01_02"},
                ScreenManager.ClassNameToId.TSIGN_11_01,
                ScreenManager.ClassNameToId.TSIGN_11_02
        );

        addMenuScreenEntries(new String[]{"OHR02_01", "OHR02_02"},
                ScreenManager.ClassNameToId.TSIGN_11_03,
                ScreenManager.ClassNameToId.TSIGN_11_04
        );

        // "SD05" appears twice, and the second put just rewrites the same two entries, so the map
        // ends up with one LIST and one DETAIL entry per distinct id.
        addMenuScreenEntries(new String[]{"SD01", "SD02", "SD03", "SD04", "SD05", "SD05"},
                ScreenManager.ClassNameToId.TSIGN_12_01,
                ScreenManager.ClassNameToId.TSIGN_12_02
        );

        addMenuScreenEntries(new String[]{"MM01", "MM02"},
                ScreenManager.ClassNameToId.TSIGN_12_03,
                ScreenManager.ClassNameToId.TSIGN_12_04
        );

        // A single-id array still registers both screen types, here SAP02_01 to TSIGN_12_05 for
        // LIST and TSIGN_12_06 for DETAIL.
        addMenuScreenEntries(new String[]{"SAP02_01"},
                ScreenManager.ClassNameToId.TSIGN_12_05,
                ScreenManager.ClassNameToId.TSIGN_12_06
        );

        addMenuScreenEntries(new String[]{"SAP01_01", "SAP01_02"},
                ScreenManager.ClassNameToId.TSIGN_12_07,
                ScreenManager.ClassNameToId.TSIGN_12_08
        );

        addMenuScreenEntries(new String[]{"CB01", "CB02", "CB03", "CB04", "CB05"},
                ScreenManager.ClassNameToId.TSIGN_13_01,
                ScreenManager.ClassNameToId.TSIGN_13_02
        );

        addMenuScreenEntries(new String[]{"CB11", "CB12", "CB13", "CB14", "CB15"},
                ScreenManager.ClassNameToId.TSIGN_13_03,
                ScreenManager.ClassNameToId.TSIGN_13_04
        );

        addMenuScreenEntries(new String[]{"CB21", "CB22"},
                ScreenManager.ClassNameToId.TSIGN_13_05,
                ScreenManager.ClassNameToId.TSIGN_13_06
        );

        addMenuScreenEntries(new String[]{"CB31", "CB32"},
                ScreenManager.ClassNameToId.TSIGN_13_07,
                ScreenManager.ClassNameToId.TSIGN_13_08
        );

        addMenuScreenEntries(new String[]{"B01", "B02"},
                ScreenManager.ClassNameToId.TSIGN_14_02,
                ScreenManager.ClassNameToId.TSIGN_14_03
        );

        addMenuScreenEntries(new String[]{"B03", "B04"},
                ScreenManager.ClassNameToId.TSIGN_14_04,
                ScreenManager.ClassNameToId.TSIGN_14_05
        );

        // The lookup is exact after lowercasing, so a system id spelled any other way (for example
        // "entrance" instead of "enterance") finds no group.
        addSysIdGroupEntries.put("sign", ScreenManager.GroupNameToId.TSIGN_SYSTEM);
        addSysIdGroupEntries.put("servicedesk", ScreenManager.GroupNameToId.TSIGN_SERVICEDESK);
        addSysIdGroupEntries.put("security", ScreenManager.GroupNameToId.TSIGN_SECURITY);
        addSysIdGroupEntries.put("enterance", ScreenManager.GroupNameToId.TSIGN_ACCESS);
        addSysIdGroupEntries.put("car", ScreenManager.GroupNameToId.TSIGN_VEHICLE);
        addSysIdGroupEntries.put("resource", ScreenManager.GroupNameToId.TSIGN_RESERVATION);
        addSysIdGroupEntries.put("boss", ScreenManager.GroupNameToId.TSING_BOSS);
        addSysIdGroupEntries.put("cb", ScreenManager.GroupNameToId.TSIGN_FNCCB);
        addSysIdGroupEntries.put("sap", ScreenManager.GroupNameToId.TSIGN_SAP);
        addSysIdGroupEntries.put("onehr", ScreenManager.GroupNameToId.TSIGN_ONEHR);
    }

    /**
     * For each id this adds two map entries, one per ScreenType; an empty array adds nothing, and
     * a null array throws a NullPointerException in the for-each.
     */
    private static void addMenuScreenEntries(String[] menuIds, ScreenManager.ClassNameToId listId, ScreenManager.ClassNameToId detailId) {
        for (String menuId : menuIds) {
            menuMap.put(new Key(menuId, ScreenType.LIST), listId);
            menuMap.put(new Key(menuId, ScreenType.DETAIL), detailId);
        }
    }

    /**
     * Does no case conversion itself and returns null on a miss; the public wrapper below
     * uppercases the id before calling it.
     */
    private static ScreenManager.ClassNameToId getBranchScreenId(ScreenType screenType, String menuId) {
        return menuMap.get(new Key(menuId, screenType));
    }

    public static String getBranchScreenIdString(ScreenType screenType, String menuId) {
        // Uppercasing lets callers pass any case, e.g. "s01" becomes "S01", which with LIST finds
        // TSIGN_06_01 and returns "TSIGN_m_ServiceDesk_010"; a null menuId throws here.
        menuId = menuId.toUpperCase();
        ScreenManager.ClassNameToId classNameToId = getBranchScreenId(screenType, menuId);
        // An unknown id or type gives an empty string rather than null, so callers can't tell "no
        // screen" apart from a screen id without checking for "".
        return classNameToId != null ? classNameToId.getScreenId() : "";
    }

    public static ScreenManager.GroupNameToId getGroupId(String sysId) {
        if (sysId == null) {
            return null;
        }

        // Example: "SAP" becomes "sap" and returns TSIGN_SAP; an unregistered id returns null, the
        // same as a null argument.
        return addSysIdGroupEntries.get(sysId.toLowerCase());
    }

    /**
     * Value-type map key whose equals and hashCode both use menuId and screenType, so a freshly
     * built Key finds an entry stored under an equal one.
     */
    private static class Key {
        private final String menuId;
        private final ScreenType screenType;

        public Key(String menuId, ScreenType screenType) {
            this.menuId = menuId;
            this.screenType = screenType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key key = (Key) o;
            // Enum constants are singletons, so == is enough for screenType; a Key with a null
            // menuId would throw here.
            return menuId.equals(key.menuId) && screenType == key.screenType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(menuId, screenType);
        }
    }
}
