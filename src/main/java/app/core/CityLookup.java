/*
 * Looks up City objects by ID, either in the application's shared city list and the child lists
 * under it, or in one flat list given by the caller; each lookup returns the first match, or null
 * when nothing matches.
 */
package app.core;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市查找类
 *
 */
public final class CityLookup {

    public String[][] ethnicGroups = new String[][]{{"22", ""}, {"1", ""}, {"2",
            ""}, {"3", ""}, {
            "4", ""}, {"5", ""}, {"6", ""}, {"7", ""}, {"8", ""}, {"9", ""},
            {"10", ""}, {"11", ""}, {"12", ""},
            {"13", ""}, {"14", ""}, {"15", ""}, {"16", ""}, {"17", ""},
            {"18", ""}, {"19", ""}, {"20", ""}, {"21", ""}, {"23", ""},
            {"24", ""},
            {"25", ""}, {"26", ""}, {"27", ""}, {"28", ""}, {"29", ""},
            {"30", ""}, {"31", ""}, {"32", ""}, {"33", ""}, {"34", ""},
            {"35", ""},
            {"36", ""}, {"37", ""}, {"38", ""}, {"39", ""},
            {"40", ""}, {"41", ""}, {"42", ""}, {"43", ""}, {"44", ""},
            {"45", ""}, {"46", ""},
            {"47", ""}, {"48", ""}, {"49", ""}, {"50", ""}, {"51", ""},
            {"52", ""}, {"53", ""}, {"54", ""}, {"55", ""}, {"56", ""}};

    public String[][] reportReasons = new String[][]{{"1", ""}, {"2", ""}, {"3", ""}, {"4", ""}, {"5", ""}, {"6", ""}, {"7", ""}, {"8", ""},};

    public String[] placeholders = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * 根据城市ID查找城市
     *
     * @param cityId 城市ID
     */
    public final City findCityById(String cityId) {
        City result = null;
        // The list is read from the shared application object on each call, so later changes to it
        // are seen; a null list is searched as empty and yields null.
        ArrayList<City> cities = BaseApplication.instance.cities;
        if (cities == null) {
            cities = new ArrayList<>();
        }
        for (City city : cities) {
            // equals is called on each stored cityId, so a null cityId argument never matches and
            // the result is null.
            if (city.cityId.equals(cityId)) {
                result = city;
                break;
            }
        }
        // The list holds the provinces; a city or district is found under them (childCityList).
        if (result == null) {
            result = findCityInTree(cityId, cities);
        }
        return result;
    }

    /**
     * Depth-first search that checks each node before its children, so the first match in list
     * order wins. Example: for a district under the second province, the first province and its
     * whole subtree are passed before the search descends into the second.
     */
    private static City findCityInTree(String cityId, List<City> list) {
        for (City city : list) {
            City found = city.cityId.equals(cityId) ? city
                    : city.childCityList == null ? null : findCityInTree(cityId, city.childCityList);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /**
     * 从指定城市列表中查找指定城市ID的城市
     *
     * @param cityId 城市ID
     * @param list   城市列表
     *
     * @return 查找到城市
     */
    public final City findCityInList(String cityId, List<City> list) {
        // Scans only the given list and not childCityList, so a city nested under an entry is not
        // found here.
        City result = null;
        for (City city : list) {
            if (city.cityId.equals(cityId)) {
                result = city;
                break;
            }
        }
        return result;
    }

    /**
     * Returns a new instance on each call, each with its own arrays.
     */
    public static CityLookup create() {
        return new CityLookup();
    }
}
