// Stand-in for the backend's dictionary tables: the only data the stand-in starts with (cities,
// degrees, course categories, grades, occupations, teaching ages, salary ranges, companion types,
// bright spots, point packages, version config, one advert). Everything else is made through the app.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    private Seed() {
    }

    /** id, parent id ("0" = top), name, pinyin, lat, lng, street (districts only). */
    static final String[][] CITIES = {
        {"030000", "0", "广东", "guangdong", "", ""},
        {"031100", "030000", "深圳", "shenzhen", "", ""},
        {"031101", "031100", "南山区", "nanshan", "22.533", "113.930", "粤海街道"},
        {"031102", "031100", "福田区", "futian", "22.541", "114.055", "福田街道"},
        {"031103", "031100", "宝安区", "baoan", "22.555", "113.883", "新安街道"},
        {"030100", "030000", "广州", "guangzhou", "", ""},
        {"030101", "030100", "天河区", "tianhe", "23.125", "113.361", "天河南街道"},
        {"030102", "030100", "越秀区", "yuexiu", "23.129", "113.267", "北京街道"},
        {"030103", "030100", "海珠区", "haizhu", "23.083", "113.317", "江南中街道"},
    };
    static final String[] HOT_CITIES = {"031100", "030100"};

    /** Course categories: id, parent id (0 = level 1), name, level, isDefault. */
    static final Object[][] COURSES = {
        {1, 0, "学前", 1, 0}, {2, 0, "小学", 1, 1}, {3, 0, "初中", 1, 0}, {4, 0, "高中", 1, 0},
        {101, 1, "拼音", 2, 0}, {102, 1, "绘本阅读", 2, 0},
        {201, 2, "语文", 2, 0}, {202, 2, "数学", 2, 0}, {203, 2, "英语", 2, 0},
        {301, 3, "数学", 2, 0}, {302, 3, "英语", 2, 0}, {303, 3, "物理", 2, 0},
        {401, 4, "数学", 2, 0}, {402, 4, "化学", 2, 0},
    };

    static final String[][] DEGREES = {{"1", "高中"}, {"2", "大专"}, {"3", "本科"}, {"4", "硕士"}, {"5", "博士"}};

    /**
     * Code lists sent as dicList items. A "0" entry is the "不限" choice: lists for filters start
     * with it, and noLimitFalg=1 (a picker for one's own value) leaves it out.
     */
    static final Map<String, String[][]> DICS = new LinkedHashMap<>();

    /** Salary ranges (yuan per hour) behind dic/salary values: value, min, max. */
    static final int[][] SALARY_RANGES = {{1, 0, 100}, {2, 100, 200}, {3, 200, 300}, {4, 300, 100000}};

    static {
        DICS.put("grade", new String[][]{{"1", "幼儿园"}, {"2", "一年级"}, {"3", "二年级"}, {"4", "三年级"},
            {"5", "四年级"}, {"6", "五年级"}, {"7", "六年级"}, {"8", "初一"}, {"9", "初二"}, {"10", "初三"},
            {"11", "高一"}, {"12", "高二"}, {"13", "高三"}});
        DICS.put("occupation", new String[][]{{"0", "不限"}, {"1", "大学生"}, {"2", "在职教师"}, {"3", "专职家教"}});
        DICS.put("teachAge", new String[][]{{"0", "不限"}, {"1", "1年"}, {"2", "2年"}, {"3", "3年"},
            {"4", "4年"}, {"5", "5年"}, {"6", "5年以上"}});
        DICS.put("salary", new String[][]{{"0", "不限"}, {"1", "100元以下"}, {"2", "100-200元"},
            {"3", "200-300元"}, {"4", "300元以上"}});
        DICS.put("companionType", new String[][]{{"0", "不限"}, {"1", "医院陪护"}, {"2", "居家养老"},
            {"3", "陪诊"}, {"4", "母婴护理"}});
    }

    /** Bright spots by appType: 1 teacher features, 2 teacher highlights, 3/4 companion highlights. */
    static final Map<String, String[]> BRIGHT_SPOTS = Map.of(
        "1", new String[]{"耐心细致", "因材施教", "幽默风趣", "善于沟通", "提分快", "注重习惯养成"},
        "2", new String[]{"名校毕业", "持证上岗", "经验丰富", "获奖教师", "双语教学", "准时守信"},
        "3", new String[]{"吃苦耐劳", "细心周到", "有护理证", "会做饭", "经验丰富", "普通话标准"},
        "4", new String[]{"吃苦耐劳", "细心周到", "有护理证", "会做饭", "经验丰富", "普通话标准"});

    /** Point packages: id, price (yuan), points. The last one is the single-call top-up. */
    static final String[][] PACKAGES = {{"1", "30.00", "30"}, {"2", "50.00", "55"}, {"3", "100.00", "120"}, {"4", "10.00", "10"}};

    /** Points one call costs (user/callRecord/userRights/check/v2 integralSpent). */
    static final int CALL_PRICE = 10;

    /** A 1x1 PNG, the seeded advert's picture (served under /files/). */
    static final String AD_PNG_BASE64 =
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** The city tree: provinces, their cities, their districts. */
    static List<Rec> cityTree() {
        return children("0", 1, "", "");
    }

    private static List<Rec> children(String parentId, int level, String province, String city) {
        List<Rec> out = new ArrayList<>();
        for (String[] row : CITIES) {
            if (row[1].equals(parentId)) {
                String p = level == 1 ? row[2] : province;
                String c = level == 2 ? row[2] : city;
                Rec rec = Rec.of("cityId", row[0], "supId", row[1], "cityName", row[2], "cityAllEnName", row[3],
                    "province", p, "city", c, "region", level == 3 ? row[2] : "", "street", "");
                rec.put("childCityList", children(row[0], level + 1, p, c));
                out.add(rec);
            }
        }
        return out;
    }

    /** The city row of that id, or null. */
    static String[] city(String id) {
        for (String[] row : CITIES) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The course category row of that id, or null. */
    static Object[] course(String id) {
        for (Object[] row : COURSES) {
            if (String.valueOf(row[0]).equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The display name of a code in one of {@link #DICS}, "" when unknown. */
    static String dicName(String dic, String value) {
        for (String[] row : DICS.get(dic)) {
            if (row[0].equals(value)) {
                return row[1];
            }
        }
        return "";
    }

    static String degreeName(String id) {
        for (String[] row : DEGREES) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return "";
    }
}
