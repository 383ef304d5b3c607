// Stand-in for the app's backend server logic: every endpoint of app/network2/ApiService.java and
// the raw calls (one-key login, push login, WeChat/Alipay point orders), over in-memory state.
package standin;

import com.google.gson.JsonObject;
import com.umeng.umverify.UMVerifyHelper;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;

/**
 * Routes a path (the part after /api/) to its handler and wraps the result in the app's envelope
 * {"code":"200","msg":...,"message":...,"data":...}; data is shaped by the data class the app
 * parses for that path (see {@link Shapes}). Users are trusted by their userId, as the app has no
 * token; apiSign is not checked.
 */
final class Endpoints {
    /** One request: its route and its parameters (query string, form or multipart fields). */
    static final class Req {
        final String path;
        final Map<String, String> params;
        final List<Upload> files;

        Req(String path, Map<String, String> params, List<Upload> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }

        /** The parameter, trimmed; "" when absent. */
        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        /** The first non-empty of these parameters. */
        String first(String... keys) {
            for (String key : keys) {
                if (!get(key).isEmpty()) {
                    return get(key);
                }
            }
            return "";
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** A filter value: "" and "0" (the "不限" choice) mean no filter. */
        String filter(String key) {
            String value = get(key);
            return value.equals("0") || value.equals("null") ? "" : value;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An uploaded file part. */
    static final class Upload {
        String id = "";
        String field = "";
        String fileName = "";
        String contentType = "application/octet-stream";
        byte[] bytes = new byte[0];
    }

    /** A failed request: another code than "200" with the message the app shows. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with its own code, message or item shapes. */
    static final class Reply {
        final String code;
        final String msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String[] shapes;
        final Handler handler;

        Route(String[] shapes, Handler handler) {
            this.shapes = shapes;
            this.handler = handler;
        }
    }

    private static final String OK = "操作成功";

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final String fileRoot;
    private final Random random = new Random();
    private long seq = 1000;

    // State. Rows are Recs; users, profiles and needs are keyed by their id.
    final Map<String, Rec> users = new LinkedHashMap<>();
    final Map<String, String> userByMobile = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Rec> teachers = new LinkedHashMap<>();
    final Map<String, Rec> companions = new LinkedHashMap<>();
    /** Experiences and style photos by table ("teacher/workexp" ...), each row with userId and id. */
    final Map<String, List<Rec>> entries = new HashMap<>();
    /** Parents' tutoring needs (moduleType 1) and employers' demands (moduleType 2). */
    final Map<String, Rec> needs = new LinkedHashMap<>();
    final Map<String, Rec> collects = new LinkedHashMap<>();
    final List<Rec> calls = new ArrayList<>();
    final Map<String, Rec> orders = new LinkedHashMap<>();
    final List<Rec> pointRecords = new ArrayList<>();
    final List<Rec> reports = new ArrayList<>();
    final List<Rec> feedback = new ArrayList<>();
    final Map<String, Upload> files = new HashMap<>();
    final List<Rec> adverts = new ArrayList<>();
    final Rec version = Rec.of("versionCode", 0, "forceUpdate", 0, "apkUrl", "", "apkSize", "", "updateLog", "",
        "telephone", "400-800-6000", "hotline", "400-800-6000");

    Endpoints(String fileRoot) {
        this.fileRoot = fileRoot;
        Upload picture = new Upload();
        picture.contentType = "image/png";
        picture.fileName = "advert.png";
        picture.bytes = java.util.Base64.getDecoder().decode(Seed.AD_PNG_BASE64);
        String url = store(picture);
        // One advert for every placement (type "" = splash and banner, moduleType "" = all).
        adverts.add(Rec.of("id", next(), "type", "", "moduleType", "", "imgUrl", url, "photo", url, "fileType", 1,
            "isupload", "1", "jumpType", "2", "parameter", "{\"title\":\"官网\",\"adv_time\":3,\"jumpUrl\":\"https://www.example.com/\"}"));
        user();
        dictionaries();
        teacher();
        parent();
        companion();
        employer();
        common();
    }

    private void on(String path, String shapes, Handler handler) {
        routes.put(path, new Route(shapes.isEmpty() ? new String[0] : shapes.split("\\+"), handler));
    }

    /** Answers one request with the whole envelope as JSON. */
    synchronized String call(String path, Map<String, String> params, List<Upload> uploads) {
        Route route = routes.get(path);
        JsonObject envelope = new JsonObject();
        String code = "200";
        String msg = OK;
        Object data = null;
        if (route == null) {
            code = "404";
            msg = "接口不存在：" + path;
        } else {
            try {
                Object result = route.handler.handle(new Req(path, params, uploads));
                if (result instanceof Reply) {
                    code = ((Reply) result).code;
                    msg = ((Reply) result).msg;
                    data = ((Reply) result).data;
                } else {
                    data = result;
                }
            } catch (Fail fail) {
                code = fail.code;
                msg = fail.getMessage();
            }
        }
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.addProperty("message", msg);
        String[] shapes = route == null ? new String[0] : route.shapes;
        // Errors too carry a whole (empty) data object, as some screens read data before the code.
        envelope.add("data", shapes.length == 0 ? Shapes.raw(data == null ? new Rec() : data)
            : Shapes.render(data == null ? new Rec() : data, shapes));
        return envelope.toString();
    }

    // ---------------------------------------------------------------- users, login, push, misc

    private void user() {
        on("common/verifyCode", "Response", r -> {
            String mobile = mobile(r);
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            return new Reply("200", "验证码已发送", null);
        });
        on("user/verifyCode/login", "Response", r -> {
            String mobile = mobile(r);
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(r.get("verifyCode"))) {
                throw new Fail("400", "验证码错误");
            }
            smsCodes.remove(mobile);
            Rec u = login(mobile);
            return new Reply("200", "登录成功", Rec.of("myUser", userInfo(u), "user", userInfo(u)));
        });
        on("user/login", "Response", r -> {
            // The one-key token is asked of the verify stand-in, as the server asks Umeng.
            String mobile = UMVerifyHelper.phoneNumberOf(r.get("umToken"));
            if (mobile == null) {
                throw new Fail("400", "本机号码认证失败，请使用验证码登录");
            }
            Rec u = login(mobile);
            return new Reply("200", "登录成功", Rec.of("myUser", userInfo(u), "user", userInfo(u)));
        });
        on("user/login/vaild", "Response", r -> {
            Rec u = users.get(r.get("userId"));
            if (u == null || !u.s("mobile").equals(r.get("mobileNum"))) {
                throw new Fail("401", "登录已失效，请重新登录");
            }
            return null;
        });
        on("user/logindate", "Response", r -> {
            me(r).put("lastLogin", System.currentTimeMillis());
            return null;
        });
        on("common/appPushUser/login", "Response", r -> {
            me(r).with("deviceToken", r.get("deviceToken")).put("platForm", r.get("platForm"));
            return null;
        });
        on("common/appPushUser", "Response", r -> Rec.of("appPushUser", Rec.of("closeFlag", me(r).n("closeFlag"))));
        on("common/appPushUser/switch", "Response", r -> {
            me(r).put("closeFlag", r.get("closeFlag").equals("1") ? 1 : 0);
            return null;
        });
        on("user/profile", "Response", r -> Rec.of("user", userInfo(me(r)), "myUser", userInfo(me(r))));
        on("user/profile/update", "Response", r -> {
            Rec u = me(r);
            copy(r, u, "userName", "sex", "degreeId", "degreeName", "cityId", "cityName", "detailedAddress", "lat", "lng");
            if (r.has("degreeId") && r.get("degreeName").isEmpty()) {
                u.put("degreeName", Seed.degreeName(r.get("degreeId")));
            }
            return new Reply("200", "保存成功", Rec.of("user", userInfo(u), "myUser", userInfo(u)));
        });
        on("user/profilePicture/upload", "Item", r -> {
            Rec u = me(r);
            Upload file = upload(r);
            u.put("userPhoto", fileRoot + file.id);
            return Rec.of("imgUrl", u.s("userPhoto"), "id", file.id);
        });
        on("user/location/update", "Response", r -> {
            Rec u = me(r);
            u.put("lat", r.get("lat"));
            u.put("lng", r.first("lng", "lon"));
            return null;
        });
        on("common/map/location2address", "Response", r -> Rec.of("address", address(r)));
        on("config/android/version", "Response", r -> Rec.of("config", version.copy().with("config", version.copy())));
        on("user/report/save", "Response", r -> {
            Rec u = me(r, "reporterId", "userId");
            if (r.get("reasonId").isEmpty() && r.get("reason").isEmpty()) {
                throw new Fail("400", "请选择举报原因");
            }
            reports.add(Rec.of("id", next(), "reporterId", u.s("userId"), "reportedId", r.get("reportedId"),
                "reasonId", r.get("reasonId"), "reason", r.get("reason"), "moduleType", r.get("moduleType"),
                "createDate", time(System.currentTimeMillis())));
            return new Reply("200", "举报成功，我们会尽快核实处理", null);
        });
        on("user/feedback/save", "Response", r -> {
            Rec u = me(r);
            if (r.get("content").isEmpty() && Rec.split(r.get("images")).isEmpty()) {
                throw new Fail("400", "请描述您遇到的问题或者上传相应图片");
            }
            feedback.add(Rec.of("id", next(), "userId", u.s("userId"), "content", r.get("content"),
                "images", String.join(",", Rec.split(r.get("images"))), "createDate", time(System.currentTimeMillis())));
            return new Reply("200", "感谢您的反馈", null);
        });
        on("user/feedback/imgUpload", "Item", r -> {
            Upload file = upload(r);
            return Rec.of("imgUrl", fileRoot + file.id, "id", file.id);
        });
        on("advertisement/list", "Response2", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec ad : adverts) {
                if (matches(ad.s("type"), r.get("type")) && matches(ad.s("moduleType"), r.get("moduleType"))) {
                    list.add(ad.copy());
                }
            }
            return Rec.of("dataList", list);
        });
    }

    private String mobile(Req r) {
        // The one-key variant names the phone by its token instead of the number.
        String mobile = r.first("mobileNum", "mobile").isEmpty() ? Objects.toString(UMVerifyHelper.phoneNumberOf(r.get("umToken")), "")
            : r.first("mobileNum", "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("400", "请输入正确的手机号");
        }
        return mobile;
    }

    /** Finds or creates the user of that mobile and stamps the login. */
    private Rec login(String mobile) {
        String id = userByMobile.get(mobile);
        if (id == null) {
            id = next();
            users.put(id, Rec.of("userId", id, "mobile", mobile, "userName", "", "userPhoto", "", "sex", 0,
                "degreeId", "", "degreeName", "", "cityId", "", "cityName", "", "detailedAddress", "",
                "lat", "", "lng", "", "integral", 0, "closeFlag", 0, "deviceToken", "", "created", System.currentTimeMillis()));
            userByMobile.put(mobile, id);
        }
        Rec u = users.get(id);
        u.put("lastLogin", System.currentTimeMillis());
        return u;
    }

    /** The calling user, named by the first of these parameters (userId by default). */
    private Rec me(Req r, String... keys) {
        String id = keys.length == 0 ? r.get("userId") : r.first(keys);
        Rec u = users.get(id);
        if (u == null) {
            throw new Fail("401", "请先登录");
        }
        return u;
    }

    private static Rec userInfo(Rec u) {
        return pick(u, "userName", "userId", "userPhoto", "degreeId", "degreeName", "detailedAddress", "sex",
            "cityId", "cityName", "mobile");
    }

    private Upload upload(Req r) {
        if (r.files.isEmpty()) {
            throw new Fail("400", "请选择要上传的文件");
        }
        Upload file = r.files.get(0);
        store(file);
        return file;
    }

    /** Keeps an uploaded file and gives its URL (served under /files/). */
    private String store(Upload file) {
        file.id = next();
        files.put(file.id, file);
        return fileRoot + file.id;
    }

    /** The seeded district nearest to lat/lng, as the address the app reads (level 2 = city). */
    private Rec address(Req r) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.get("lat"));
            lng = Double.parseDouble(r.first("lng", "lon"));
        } catch (NumberFormatException e) {
            throw new Fail("400", "定位信息无效");
        }
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] row : Seed.CITIES) {
            if (!row[4].isEmpty()) {
                double d = distance(lat, lng, Double.parseDouble(row[4]), Double.parseDouble(row[5]));
                if (d < bestDistance) {
                    bestDistance = d;
                    best = row;
                }
            }
        }
        String[] city = Seed.city(best[1]);
        String[] province = Seed.city(city[1]);
        boolean cityLevel = r.get("level").equals("2");
        return Rec.of("cityId", cityLevel ? city[0] : best[0], "cityName", cityLevel ? city[2] : best[2],
            "province", province[2], "city", city[2], "region", best[2], "street", best[6], "supId", cityLevel ? city[1] : best[1],
            "cityAllEnName", cityLevel ? city[3] : best[3]);
    }

    // ---------------------------------------------------------------- dictionaries

    private void dictionaries() {
        on("dic/city/list", "Response", r -> Rec.of("cityList", Seed.cityTree()));
        on("dic/city/hot/list", "Response", r -> {
            List<Rec> hot = new ArrayList<>();
            for (Rec province : Seed.cityTree()) {
                for (Object city : (List<?>) province.get("childCityList")) {
                    for (String id : Seed.HOT_CITIES) {
                        if (((Rec) city).s("cityId").equals(id)) {
                            hot.add((Rec) city);
                        }
                    }
                }
            }
            return Rec.of("hotCityList", hot);
        });
        on("dic/degree/list", "Response", r -> {
            List<Rec> list = new ArrayList<>();
            for (String[] row : Seed.DEGREES) {
                list.add(Rec.of("id", row[0], "degree", row[1], "isSelect", false));
            }
            return Rec.of("degreeList", list);
        });
        on("dictionary/list", "Response", r -> {
            List<Rec> list = new ArrayList<>();
            if (r.get("moduleType").isEmpty() || r.get("moduleType").equals("1")) {
                for (Object[] row : Seed.COURSES) {
                    if (r.get("level").isEmpty() || String.valueOf(row[3]).equals(r.get("level"))) {
                        list.add(Rec.of("id", row[0], "parentId", row[1], "codeValue", row[2], "levels", row[3],
                            "isDefault", row[4], "isSelect", false));
                    }
                }
            }
            return Rec.of("dictionaryList", list);
        });
        on("dic/salary", "Response", r -> dic("salary", r));
        on("teacher/dic/age", "Response", r -> dic("teachAge", r));
        on("teacher/grade", "Response", r -> dic("grade", r));
        on("dic/occupation", "Response", r -> dic("occupation", r));
        on("companion/dic/companionType", "Response", r -> dic("companionType", r));
        on("dic/brightspot/list", "NursingResponse", r -> {
            List<Rec> list = new ArrayList<>();
            for (String name : Seed.BRIGHT_SPOTS.getOrDefault(r.get("appType").isEmpty() ? "1" : r.get("appType"), new String[0])) {
                list.add(Rec.of("spName", name));
            }
            return Rec.of("brightSpotList", list);
        });
    }

    private static Rec dic(String name, Req r) {
        List<Rec> list = new ArrayList<>();
        for (String[] row : Seed.DICS.get(name)) {
            if (!(row[0].equals("0") && r.get("noLimitFalg").equals("1"))) {
                list.add(Rec.of("value", row[0], "displayName", row[1], "key", row[0], "id", row[0], "title", row[1]));
            }
        }
        return Rec.of("dicList", list);
    }

    // ---------------------------------------------------------------- teacher side

    private static final String[][] TEACHER_INFO = {{"occupation", "职业"}, {"teachAge", "教龄"},
        {"personalProfile", "个人优势"}, {"tags", "我的亮点"}, {"feature", "教学特点"}, {"@teacher/workexp", "工作经历"},
        {"@teacher/edu", "教育经历"}, {"@teacher/successexp", "成功案例"}, {"@teacher/userstyle", "个人风采"}};
    private static final String[][] TEACHER_SETTINGS = {{"upCourseCategory", "授课类型"}, {"upCourseRegion", "授课区域"},
        {"upCourseCost", "授课价格"}, {"upCourseDate", "授课时间"}};

    private void teacher() {
        on("teacher/center", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            return Rec.of("teacherDTO", teacherView(t.s("userId"), r), "publicStatus", t.n("publicStatus"),
                "countData", counts(t.s("userId"), "1", "2", "2"));
        });
        on("teacher/percent/get", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            return Rec.of("percent", Rec.of("individualPercent", percent(t, "teacher", TEACHER_INFO, 0),
                "settingPercent", percent(t, "teacher", TEACHER_SETTINGS, 1)));
        });
        on("teacher/center/get/resume", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            return Rec.of("teacherDTO", teacherView(t.s("userId"), r), "publicStatus", t.n("publicStatus"),
                "teacherUpCourseData", teacherSettings(t));
        });
        on("teacher/center/update", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            copy(r, t, "occupation", "teachAge", "personalProfile");
            publicStatus(r, t);
            return new Reply("200", "保存成功", Rec.of("teacherDTO", teacherView(t.s("userId"), r)));
        });
        on("teacher/center/profile/update", "TeacherResponse", r -> {
            teacher(me(r)).put("personalProfile", required(r, "personalProfile", "请输入内容"));
            return new Reply("200", "保存成功", null);
        });
        on("teacher/center/publicstatus/update", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            publicStatus(r, t);
            return new Reply("200", t.n("publicStatus") == 1 ? "您的简介已公开" : "您的简介已隐藏",
                Rec.of("publicStatus", t.n("publicStatus")));
        });
        on("teacher/center/tags/get", "Tag", r -> Rec.of("tags", teacher(me(r)).s("tags")));
        on("teacher/center/tags/save", "TeacherResponse", r -> saveSpots(r, teacher(me(r)), "tags"));
        on("teacher/center/feature/get", "Tag", r -> Rec.of("feature", teacher(me(r)).s("feature")));
        on("teacher/center/feature/save", "TeacherResponse", r -> saveSpots(r, teacher(me(r)), "feature"));
        on("teacher/teachingsettings/get", "TeacherResponse", r -> Rec.of("teacherUpCourseData", teacherSettings(teacher(me(r)))));
        on("teacher/teachingsettings/save", "TeacherResponse", r -> {
            Rec t = teacher(me(r));
            List<String> ids = new ArrayList<>(new LinkedHashSet<>(Rec.split(r.get("upCourseCategory"))));
            if (ids.isEmpty()) {
                throw new Fail("400", "请选择授课类型");
            }
            List<String> levels1 = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String id : ids) {
                Object[] course = Seed.course(id);
                if (course == null || (int) course[3] != 2) {
                    throw new Fail("400", "授课类型不存在：" + id);
                }
                levels1.add(String.valueOf(course[1]));
                names.add(String.valueOf(course[2]));
            }
            List<String> regions = new ArrayList<>(new LinkedHashSet<>(Rec.split(r.get("upCourseRegion"))));
            t.with("upCourseCategory", String.join(",", ids)).with("categoryLevels1", String.join(",", levels1))
                .with("categoryName", String.join(",", names)).with("upCourseRegion", String.join(",", regions))
                .with("regionName", cityNames(regions)).with("upCourseCost", r.get("upCourseCost"))
                .put("upCourseDate", String.join(",", new LinkedHashSet<>(Rec.split(r.get("upCourseDate")))));
            return new Reply("200", "保存成功", Rec.of("teacherUpCourseData", teacherSettings(t)));
        });
        entryTable("teacher/workexp", "TeacherResponse", "workExp", new String[][]{{"companyName", "单位名称不能为空"},
            {"jobType", "类型不能为空"}, {"jobTitle", "职位名称不能为空"}, {"content", "工作内容不能为空"},
            {"startTime", "起止时间不能为空"}, {"endTime", "起止时间不能为空"}}, "jobTypeName");
        entryTable("teacher/edu", "TeacherResponse", "education", new String[][]{{"schoolName", "学校名称不能为空"},
            {"degreeId", "学历不能为空"}, {"subjectName", "专业名称不能为空"}, {"startTime", "起止时间不能为空"},
            {"endTime", "起止时间不能为空"}}, "degreeName");
        entryTable("teacher/successexp", "TeacherResponse", "successExp",
            new String[][]{{"title", "标题不能为空"}, {"content", "描述不能为空"}});
        styleTable("teacher/userstyle");
        on("teacher/list", "Response", this::teacherList);
        on("parents/teacher/list", "Response", this::teacherList);
        on("teacher/detail", "TeacherResponse", r -> {
            String id = r.get("userId");
            boolean self = id.equals(r.get("collectUserId"));
            Rec t = self && users.containsKey(id) ? teacher(users.get(id)) : teachers.get(id);
            if (t == null) {
                throw new Fail("404", "该老师不存在");
            }
            if (t.n("publicStatus") != 1 && !self) {
                throw new Fail("404", "该老师已下线，暂无法访问");
            }
            return Rec.of("teacherDTO", teacherView(id, r), "isCollection", collected(r.get("collectUserId"), "1", "1", id),
                "publicStatus", t.n("publicStatus"), "teacherUpCourseData", teacherSettings(t));
        });
        on("teacher/needs", "TeacherResponse", r -> {
            Rec need = needs.get(r.get("id"));
            String viewer = r.first("collectUserId", "userId");
            if (need == null || need.n("moduleType") != 1 || !visible(need, viewer)) {
                return Rec.of("tutorNeeds", Shapes.NULL);
            }
            return Rec.of("tutorNeeds", needView(need), "isCollection", collected(viewer, "2", "1", need.s("id")));
        });
        on("plaza/teacher/needs/list", "Response", r -> {
            List<Rec> list = plaza(r, "1", need -> {
                Object[] course = Seed.course(need.s("courseId"));
                String courseId = r.filter("courseId");
                return (courseId.isEmpty() || need.s("courseId").equals(courseId)
                        || course != null && String.valueOf(course[1]).equals(courseId))
                    && (r.filter("gradeId").isEmpty() || need.s("gradeId").equals(r.filter("gradeId")))
                    && salaryOverlaps(r.filter("salaryRange"), need);
            });
            List<Rec> page = page(list, r);
            return Rec.of("dataList", page, "list", page, "totalCount", list.size());
        });
    }

    private Rec teacher(Rec u) {
        return teachers.computeIfAbsent(u.s("userId"), id -> Rec.of("userId", id, "occupation", "", "teachAge", "",
            "personalProfile", "", "publicStatus", 1, "tags", "", "feature", "", "upCourseCategory", "",
            "categoryLevels1", "", "categoryName", "", "upCourseRegion", "", "regionName", "", "upCourseCost", "",
            "upCourseDate", "", "created", System.currentTimeMillis()));
    }

    private static Rec teacherSettings(Rec t) {
        return pick(t, "categoryName", "upCourseRegion", "regionName", "upCourseCategory", "categoryLevels1",
            "upCourseCost", "upCourseDate");
    }

    /** A teacher as every teacher list and detail shows them. */
    private Rec teacherView(String id, Req r) {
        Rec t = teachers.get(id);
        Rec u = users.get(id);
        List<Rec> edu = rows("teacher/edu", id);
        Rec top = edu.stream().max(Comparator.comparingInt(e -> e.n("degreeId"))).orElse(new Rec());
        String occupation = Seed.dicName("occupation", t.s("occupation"));
        String teachAge = Seed.dicName("teachAge", t.s("teachAge"));
        return person(u, r).with("teacherName", u.s("userName")).with("occupation", t.s("occupation"))
            .with("occupationDisPlay", occupation).with("occupationName", occupation).with("teachAge", t.s("teachAge"))
            .with("teachAgeName", teachAge).with("teachAgeDisplay", teachAge).with("workAgeDisplay", teachAge)
            .with("categoryName", t.s("categoryName")).with("upCourseCost", t.s("upCourseCost"))
            .with("teacherUpCourseDataDTO", teacherSettings(t))
            .with("degreeName", top.isEmpty() ? u.s("degreeName") : top.s("degreeName")).with("schoolName", top.s("schoolName"))
            .with("personalProfile", t.s("personalProfile")).with("feature", t.s("feature")).with("tags", t.s("tags"))
            .with("tagsList", Rec.split(t.s("tags"))).with("workExpList", rows("teacher/workexp", id)).with("educationList", edu)
            .with("successExpList", rows("teacher/successexp", id)).with("userStyleList", rows("teacher/userstyle", id))
            .with("publicStatus", t.n("publicStatus")).with("isDel", t.n("publicStatus") == 1 ? 0 : 1);
    }

    /** What teacher and companion views share: the user's name, photo, sex, activity and distance. */
    private Rec person(Rec u, Req r) {
        String sex = u.s("sex");
        long last = (long) Double.parseDouble(u.getOrDefault("lastLogin", 0L).toString());
        String distance = "";
        try {
            double km = distance(Double.parseDouble(r.get("lat")), Double.parseDouble(r.first("lon", "lng")),
                Double.parseDouble(u.s("lat")), Double.parseDouble(u.s("lng")));
            distance = km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
        } catch (NumberFormatException e) {
            distance = "";
        }
        return Rec.of("userId", u.s("userId"), "id", u.s("userId"), "collectedUserId", u.s("userId"),
            "userName", u.s("userName"), "userPhoto", u.s("userPhoto"), "sex", sex,
            "sexDisplay", sex.equals("1") ? "男" : sex.equals("2") ? "女" : "", "onlineStatus", ago(last) + "在线",
            "isOnline", System.currentTimeMillis() - last < 10 * 60_000 ? 1 : 0, "lastLoginDateDisplay", ago(last),
            "lastLoginDateStr", time(last), "distanceDisplay", distance);
    }

    private Object teacherList(Req r) {
        List<Rec> list = new ArrayList<>();
        for (Rec t : teachers.values()) {
            if (t.n("publicStatus") != 1) {
                continue;
            }
            String id = t.s("userId");
            Rec view = teacherView(id, r);
            List<String> regions = Rec.split(t.s("upCourseRegion"));
            if (regions.isEmpty()) {
                regions.add(users.get(id).s("cityId"));
            }
            String keyword = r.get("searchKeyword");
            if (inPlace(r.filter("cityId"), regions)
                && contains(t.s("upCourseCategory"), r.filter("upCourseCategory"))
                && contains(t.s("categoryLevels1"), r.filter("categoryLevels1"))
                && (r.filter("occupation").isEmpty() || t.s("occupation").equals(r.filter("occupation")))
                && (r.filter("teachAge").isEmpty() || t.s("teachAge").equals(r.filter("teachAge")))
                && (r.filter("degree").isEmpty() || users.get(id).s("degreeId").equals(r.filter("degree"))
                    || rows("teacher/edu", id).stream().anyMatch(e -> e.s("degreeId").equals(r.filter("degree"))))
                && inSalary(r.filter("salary"), t.s("upCourseCost"))
                && (keyword.isEmpty() || (view.s("userName") + "," + t.s("categoryName") + "," + t.s("personalProfile")
                    + "," + t.s("tags") + "," + t.s("feature") + "," + view.s("schoolName")).contains(keyword))) {
                list.add(view);
            }
        }
        list.sort(Comparator.comparing((Rec v) -> v.s("lastLoginDateStr")).reversed());
        return Rec.of("teacherList", page(list, r), "totalCount", list.size());
    }

    // ---------------------------------------------------------------- parent side (tutoring needs)

    private static final String[] TUTOR_FIELDS = {"gradeId", "courseId", "teacherSex", "teacherOccupation", "cityId",
        "cityName", "detailedAddress", "salaryMinimum", "salaryMaximum"};

    private void parent() {
        on("parents/center", "TeacherResponse", r -> Rec.of("countData", counts(me(r).s("userId"), "1", "1", "1")));
        on("parents/tutorNeeds/list", "Response", r -> {
            List<Rec> list = ownNeeds(me(r), 1);
            return Rec.of("tutorNeedsList", page(list, r), "totalCount", list.size());
        });
        on("parents/tutorNeeds/get", "Response", r -> Rec.of("tutorNeeds", needView(ownNeed(r, 1))));
        on("parents/tutorNeeds/save", "TeacherResponse", r -> saveNeed(r, 1, null));
        on("parents/tutorNeeds/update", "TeacherResponse", r -> saveNeed(r, 1, ownNeed(r, 1)));
        on("parents/tutorNeeds/update/status", "TeacherResponse", r -> needStatus(ownNeed(r, 1), r.get("status")));
        on("parents/tutorNeeds/delete", "TeacherResponse", r -> deleteNeed(ownNeed(r, 1)));
    }

    // ---------------------------------------------------------------- companion side

    private static final String[][] COMPANION_INFO = {{"birthDate", "出生日期"}, {"height", "身高"}, {"homeCityId", "籍贯"},
        {"ethnicGroupId", "民族"}, {"personalProfile", "自我介绍"}, {"tags", "我的亮点"}, {"@companion/workexp", "工作经历"},
        {"@companion/successexp", "陪护案例"}, {"@companion/userstyle", "个人风采"}};
    private static final String[][] COMPANION_SETTINGS = {{"companionType", "陪护类型"}, {"region", "陪护区域"},
        {"price", "服务价格"}};

    private void companion() {
        on("companion/center", "NursingResponse", r -> {
            Rec c = companion(me(r));
            return Rec.of("companionDTO", nursingView(c.s("userId"), r), "publicStatus", c.n("publicStatus"),
                "countData", counts(c.s("userId"), "2", "2", "2"));
        });
        on("companion/percent/get", "NursingResponse", r -> {
            Rec c = companion(me(r));
            return Rec.of("percent", Rec.of("individualPercent", percent(c, "companion", COMPANION_INFO, 0),
                "settingPercent", percent(c, "companion", COMPANION_SETTINGS, 1)));
        });
        on("companion/center/get/resume", "NursingResponse", r -> {
            Rec c = companion(me(r));
            return Rec.of("companionDTO", nursingView(c.s("userId"), r), "publicStatus", c.n("publicStatus"),
                "companionConfig", nursingView(c.s("userId"), r));
        });
        on("companion/center/update", "NursingResponse", r -> {
            Rec c = companion(me(r));
            copy(r, c, "birthDate", "height", "ethnicGroupId", "ethnicGroupName", "homeCityId", "homeCityName");
            if (r.has("homeCityId") && r.get("homeCityName").isEmpty()) {
                c.put("homeCityName", cityNames(List.of(r.get("homeCityId"))));
            }
            publicStatus(r, c);
            return new Reply("200", "保存成功", Rec.of("companionDTO", nursingView(c.s("userId"), r)));
        });
        on("companion/center/profile/update", "NursingResponse", r -> {
            companion(me(r)).put("personalProfile", required(r, "personalProfile", "请输入内容"));
            return new Reply("200", "保存成功", null);
        });
        on("companion/center/publicstatus/update", "NursingResponse", r -> {
            Rec c = companion(me(r));
            publicStatus(r, c);
            return new Reply("200", c.n("publicStatus") == 1 ? "您的简介已公开" : "您的简介已隐藏",
                Rec.of("publicStatus", c.n("publicStatus")));
        });
        on("companion/center/tags/get", "Tag", r -> Rec.of("tags", companion(me(r)).s("tags")));
        on("companion/center/tags/save", "NursingResponse", r -> saveSpots(r, companion(me(r)), "tags"));
        on("companion/settings/get", "NursingResponse", r -> Rec.of("companionConfig", nursingView(companion(me(r)).s("userId"), r)));
        on("companion/settings/save", "NursingResponse", r -> {
            Rec c = companion(me(r));
            if (r.has("companionType")) {
                List<String> types = new ArrayList<>(new LinkedHashSet<>(Rec.split(r.get("companionType"))));
                for (String type : types) {
                    if (Seed.dicName("companionType", type).isEmpty() || type.equals("0")) {
                        throw new Fail("400", "陪护类型不存在：" + type);
                    }
                }
                c.with("companionType", String.join(",", types)).put("companionTypeName", typeNames(types));
            }
            if (r.has("region")) {
                List<String> regions = new ArrayList<>(new LinkedHashSet<>(Rec.split(r.get("region"))));
                c.with("region", String.join(",", regions)).put("regionName", cityNames(regions));
            }
            copy(r, c, "price");
            return new Reply("200", "保存成功", Rec.of("companionConfig", nursingView(c.s("userId"), r)));
        });
        on("companion/settings/status/update", "NursingResponse", r -> {
            Rec c = companion(me(r));
            String status = r.get("status");
            if (!status.equals("1") && !status.equals("2")) {
                throw new Fail("400", "接单状态无效");
            }
            c.put("receivingOrderStatus", Integer.parseInt(status));
            return new Reply("200", status.equals("1") ? "开启成功" : "已暂停接单",
                Rec.of("companionConfig", nursingView(c.s("userId"), r)));
        });
        entryTable("companion/workexp", "NursingResponse", "workExp", new String[][]{{"companyName", "单位名称不能为空"},
            {"jobType", "类型不能为空"}, {"jobTitle", "职位名称不能为空"}, {"content", "工作内容不能为空"}, {"startTime", "起止时间不能为空"},
            {"endTime", "起止时间不能为空"}}, "jobTypeName");
        entryTable("companion/successexp", "NursingResponse", "successExp",
            new String[][]{{"title", "标题不能为空"}, {"content", "描述不能为空"}});
        styleTable("companion/userstyle");
        on("companion/list", "Response", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : companions.values()) {
                String id = c.s("userId");
                Rec view = nursingView(id, r);
                List<String> regions = Rec.split(c.s("region"));
                if (regions.isEmpty()) {
                    regions.add(users.get(id).s("cityId"));
                }
                String keyword = r.get("searchKeyword");
                if (c.n("publicStatus") == 1 && inPlace(r.filter("cityId"), regions)
                    && contains(c.s("companionType"), r.filter("companionType"))
                    && inSalary(r.filter("salary"), c.s("price"))
                    && (keyword.isEmpty() || (view.s("userName") + "," + c.s("companionTypeName") + ","
                        + c.s("personalProfile") + "," + c.s("tags")).contains(keyword))) {
                    list.add(view);
                }
            }
            list.sort(Comparator.comparing((Rec v) -> v.s("lastLoginDateStr")).reversed());
            return Rec.of("companionList", page(list, r), "totalCount", list.size());
        });
        on("companion/detail", "NursingResponse", r -> {
            String id = r.get("userId");
            boolean self = id.equals(r.get("collectUserId"));
            Rec c = self && users.containsKey(id) ? companion(users.get(id)) : companions.get(id);
            if (c == null) {
                throw new Fail("404", "该陪护不存在");
            }
            if (c.n("publicStatus") != 1 && !self) {
                throw new Fail("404", "该陪护已下线，暂无法访问");
            }
            return Rec.of("companionDTO", nursingView(id, r), "isCollection", collected(r.get("collectUserId"), "1", "2", id),
                "publicStatus", c.n("publicStatus"));
        });
        on("companion/serviceConfig/detail", "NursingResponse", r -> {
            Rec need = needs.get(r.get("id"));
            String viewer = r.first("collectUserId", "userId");
            if (need == null || need.n("moduleType") != 2 || !visible(need, viewer)) {
                return Rec.of("companionClientConfig", Shapes.NULL);
            }
            return Rec.of("companionClientConfig", needView(need), "isCollection", collected(viewer, "2", "2", need.s("id")));
        });
        on("plaza/companion/needs/list", "OrderResponse", r -> {
            List<Rec> list = plaza(r, "2", need -> contains(need.s("companionType"), r.filter("companionType"))
                && salaryOverlaps(r.filter("salary"), need));
            return Rec.of("dataList", page(list, r), "totalCount", list.size());
        });
    }

    private Rec companion(Rec u) {
        return companions.computeIfAbsent(u.s("userId"), id -> Rec.of("userId", id, "birthDate", "", "height", "",
            "ethnicGroupId", "", "ethnicGroupName", "", "homeCityId", "", "homeCityName", "", "personalProfile", "",
            "publicStatus", 1, "tags", "", "companionType", "", "companionTypeName", "", "price", "", "region", "",
            "regionName", "", "receivingOrderStatus", 1, "created", System.currentTimeMillis()));
    }

    /** A companion as every companion list and detail shows them. */
    private Rec nursingView(String id, Req r) {
        Rec c = companions.get(id);
        Rec u = users.get(id);
        int status = c.n("receivingOrderStatus");
        String statusText = status == 1 ? "接单中" : "暂停接单";
        return person(u, r).with("companionName", u.s("userName")).with("occupation", 0).with("occupationDisPlay", "")
            .with("companionType", c.s("companionType")).with("companionTypeName", c.s("companionTypeName"))
            .with("region", c.s("region")).with("regionName", c.s("regionName")).with("price", c.s("price"))
            .with("degreeName", u.s("degreeName")).with("schoolName", "").with("age", age(c.s("birthDate")))
            .with("birthDate", c.s("birthDate")).with("height", c.s("height")).with("homeCityId", c.s("homeCityId"))
            .with("homeCityName", c.s("homeCityName")).with("ethnicGroupId", c.s("ethnicGroupId"))
            .with("ethnicGroupName", c.s("ethnicGroupName")).with("personalProfile", c.s("personalProfile"))
            .with("tags", c.s("tags")).with("tagsList", Rec.split(c.s("tags")))
            .with("workExpList", rows("companion/workexp", id)).with("successExpList", rows("companion/successexp", id))
            .with("userStyleList", rows("companion/userstyle", id))
            .with("companionServiceConfigDTO", Rec.of("receivingOrderStatus", status, "price", c.s("price"),
                "regionName", c.s("regionName"), "companionTypeName", c.s("companionTypeName")))
            .with("receivingOrderStatus", status).with("receivingOrderStatusDisplay", statusText)
            .with("publicStatus", c.n("publicStatus")).with("isDel", c.n("publicStatus") == 1 ? 0 : 1);
    }

    // ---------------------------------------------------------------- employer side (companion demands)

    private static final String[] EMPLOYER_FIELDS = {"companionType", "cityId", "cityName", "detailedAddress",
        "salaryMinimum", "salaryMaximum", "option"};

    private void employer() {
        on("companion/clientConfig/list", "NursingResponse", r -> {
            List<Rec> list = ownNeeds(me(r), 2);
            return Rec.of("dataList", page(list, r), "dataTotal", list.size());
        });
        on("companion/clientConfig/detail", "NursingResponse", r -> Rec.of("companionClientConfig", needView(ownNeed(r, 2))));
        on("companion/clientConfig/save", "NursingResponse", r -> saveNeed(r, 2, null));
        on("companion/clientConfig/update", "NursingResponse", r -> saveNeed(r, 2, ownNeed(r, 2)));
        on("companion/clientConfig/delete", "NursingResponse", r -> deleteNeed(ownNeed(r, 2)));
        on("companion/clientConfig/status/on", "NursingResponse", r -> needStatus(ownNeed(r, 2), "1"));
        on("companion/clientConfig/status/off", "NursingResponse", r -> needStatus(ownNeed(r, 2), "0"));
    }

    private List<Rec> ownNeeds(Rec u, int module) {
        List<Rec> list = new ArrayList<>();
        for (Rec need : needs.values()) {
            if (need.n("moduleType") == module && need.s("userId").equals(u.s("userId")) && need.n("deleted") == 0) {
                list.add(0, needView(need));
            }
        }
        return list;
    }

    private Rec ownNeed(Req r, int module) {
        Rec u = me(r);
        Rec need = needs.get(r.get("id"));
        if (need == null || need.n("moduleType") != module || need.n("deleted") == 1
            || !need.s("userId").equals(u.s("userId"))) {
            throw new Fail("404", "需求不存在");
        }
        return need;
    }

    private Object saveNeed(Req r, int module, Rec existing) {
        Rec u = me(r);
        String[][] required = module == 1
            ? new String[][]{{"gradeId", "年级不能为空"}, {"courseId", "托管科目不能为空"}, {"cityId", "所在地区不能为空"},
                {"teacherOccupation", "老师身份不能为空"}, {"salaryMinimum", "时薪不能为空"}, {"salaryMaximum", "时薪不能为空"}}
            : new String[][]{{"companionType", "陪护类型不能为空"}, {"cityId", "所在地区不能为空"},
                {"salaryMinimum", "时薪不能为空"}, {"salaryMaximum", "时薪不能为空"}};
        Rec need = existing == null ? Rec.of("id", next(), "moduleType", module, "userId", u.s("userId"), "status", 1,
            "deleted", 0, "created", System.currentTimeMillis()) : existing.copy();
        copy(r, need, module == 1 ? TUTOR_FIELDS : EMPLOYER_FIELDS);
        for (String[] field : required) {
            if (need.s(field[0]).isEmpty()) {
                throw new Fail("400", field[1]);
            }
        }
        if (Rec.split(need.s("companionType")).size() > 0) {
            need.put("companionType", String.join(",", Rec.split(need.s("companionType"))));
        }
        try {
            if (Double.parseDouble(need.s("salaryMinimum")) > Double.parseDouble(need.s("salaryMaximum"))) {
                throw new Fail("400", "请选择正确的时薪范围");
            }
        } catch (NumberFormatException e) {
            throw new Fail("400", "请选择正确的时薪范围");
        }
        if (need.s("cityName").isEmpty()) {
            need.put("cityName", cityNames(List.of(need.s("cityId"))));
        }
        need.put("updated", System.currentTimeMillis());
        needs.put(need.s("id"), need);
        return new Reply("200", existing == null ? "发布成功" : "修改成功", Rec.of(module == 1 ? "tutorNeeds" : "companionClientConfig", needView(need)));
    }

    private Object needStatus(Rec need, String status) {
        if (!status.equals("0") && !status.equals("1")) {
            throw new Fail("400", "状态无效");
        }
        need.put("status", Integer.parseInt(status));
        return new Reply("200", status.equals("1") ? "已上架" : "已下架", null);
    }

    private Object deleteNeed(Rec need) {
        // Kept, marked deleted: call records and collections then show it as offline.
        need.put("deleted", 1);
        return new Reply("200", "删除成功", null);
    }

    /** Open needs of a module that others see, filtered by city, keyword and extra, newest first. */
    private List<Rec> plaza(Req r, String module, Predicate<Rec> extra) {
        List<Rec> list = new ArrayList<>();
        String keyword = r.get("searchKeyword");
        for (Rec need : needs.values()) {
            if (need.s("moduleType").equals(module) && need.n("status") == 1 && need.n("deleted") == 0
                && inPlace(r.filter("cityId"), List.of(need.s("cityId"))) && extra.test(need)) {
                Rec view = needView(need);
                if (keyword.isEmpty() || (view.s("courseName") + "," + view.s("gradeName") + "," + view.s("companionTypeName")
                    + "," + view.s("cityName") + "," + view.s("detailedAddress") + "," + view.s("userName")).contains(keyword)) {
                    list.add(0, view);
                }
            }
        }
        return list;
    }

    /** Can this viewer open the need: the owner always, others while it is open. */
    private static boolean visible(Rec need, String viewer) {
        return need.n("deleted") == 0 && (need.n("status") == 1 || need.s("userId").equals(viewer));
    }

    /** A need or demand as every list and detail shows it (Demand, Student and Order fields). */
    private Rec needView(Rec need) {
        Rec u = users.get(need.s("userId"));
        Rec v = pick(need, "id", "userId", "status", "courseId", "gradeId", "teacherSex", "teacherOccupation",
            "companionType", "cityId", "cityName", "detailedAddress", "salaryMinimum", "salaryMaximum", "option");
        Object[] course = Seed.course(need.s("courseId"));
        String occupation = Seed.dicName("occupation", need.s("teacherOccupation"));
        String types = typeNames(Rec.split(need.s("companionType")));
        long created = (long) Double.parseDouble(need.getOrDefault("created", 0L).toString());
        long last = (long) Double.parseDouble(u.getOrDefault("lastLogin", 0L).toString());
        return v.with("needId", need.s("id")).with("courseName", course == null ? "" : String.valueOf(course[2]))
            .with("gradeName", need.n("moduleType") == 1 ? Seed.dicName("grade", need.s("gradeId")) : types)
            .with("teacherOccupationDisplay", occupation).with("occupationDisPlay", occupation)
            .with("companionTypeName", types).with("companionTypeAllName", types).with("regionName", need.s("cityName"))
            .with("isOpen", need.n("status") == 1).with("createDateDisplay", time(created).substring(0, 10))
            .with("releaseDateEN", ago(created)).with("lastLoginDateEN", ago(last)).with("userName", u.s("userName"))
            .with("userPhoto", u.s("userPhoto")).with("delStatus", need.n("deleted")).with("isDel", need.n("status") == 1 ? 0 : 1);
    }

    // ---------------------------------------------------------------- collections, calls, points

    private void common() {
        on("userCollect/save", "Response", r -> {
            Rec u = me(r, "collectUserId", "userId");
            String collectType = r.get("collectType");
            String module = r.get("moduleType");
            String target = collectType.equals("2") ? r.get("needId") : r.get("collectedUserId");
            boolean exists = collectType.equals("2") ? needs.containsKey(target) && needs.get(target).s("moduleType").equals(module)
                : (module.equals("1") ? teachers : companions).containsKey(target);
            if (!exists || !(collectType.equals("1") || collectType.equals("2"))) {
                throw new Fail("404", "收藏对象不存在");
            }
            String key = u.s("userId") + "|" + collectType + "|" + module + "|" + target;
            if (collects.remove(key) != null) {
                return new Reply("200", "已取消收藏", Rec.of("isCollection", false));
            }
            collects.put(key, Rec.of("collectUserId", u.s("userId"), "collectType", collectType, "moduleType", module,
                "target", target, "time", System.currentTimeMillis()));
            return new Reply("200", "收藏成功", Rec.of("isCollection", true));
        });
        on("userCollect/list", "Response2+Response+TeacherResponse+NursingResponse", r -> {
            Rec u = me(r, "collectUserId", "userId");
            String collectType = r.get("collectType").isEmpty() ? "1" : r.get("collectType");
            String module = r.get("moduleType").isEmpty() ? "1" : r.get("moduleType");
            List<Rec> list = new ArrayList<>();
            for (Rec c : collects.values()) {
                if (c.s("collectUserId").equals(u.s("userId")) && c.s("collectType").equals(collectType)
                    && c.s("moduleType").equals(module)) {
                    String target = c.s("target");
                    // A collected person's row names them as collectedUserId, which the lists open.
                    list.add(0, collectType.equals("2") ? needView(needs.get(target))
                        : (module.equals("1") ? teacherView(target, r) : nursingView(target, r)).with("collectedUserId", target));
                }
            }
            String[] shapes = collectType.equals("2") ? new String[]{"Order", "Student", "Demand"}
                : module.equals("1") ? new String[]{"Teacher"} : new String[]{"Nursing"};
            return Rec.of("list", Shapes.renderList(page(list, r), shapes), "totalCount", list.size());
        });
        on("user/callRecord/userRights/check/v2", "Response", this::callRights);
        on("user/callRecord/list", "Response", r -> {
            Rec u = me(r);
            String me = u.s("userId");
            List<Rec> list = new ArrayList<>();
            for (Rec call : calls) {
                boolean mine = call.s("callerId").equals(me) || call.s("calledId").equals(me);
                if (mine && call.s("type").equals(r.get("type")) && call.s("moduleType").equals(r.get("moduleType"))) {
                    list.add(0, callView(call, me, r));
                }
            }
            return Rec.of("callRecordList", page(list, r), "totalCount", list.size());
        });
        on("packageItem/list", "PayItem", r -> {
            Rec u = me(r);
            List<Rec> list = new ArrayList<>();
            for (String[] row : Seed.PACKAGES) {
                list.add(pack(row));
            }
            return Rec.of("list", list, "integral", u.n("integral"));
        });
        on("integralRecord/list", "Response3", r -> {
            Rec u = me(r);
            List<Rec> list = new ArrayList<>();
            for (Rec record : pointRecords) {
                if (record.s("userId").equals(u.s("userId")) && (r.get("type").isEmpty() || record.s("type").equals(r.get("type")))) {
                    list.add(0, pick(record, "createDate", "integral", "price", "money", "number", "type"));
                }
            }
            return Rec.of("list", page(list, r), "totalCount", list.size());
        });
        on("wx/integralOrder/pay", "", r -> {
            Rec order = order(r, "wx");
            String nonce = Long.toHexString(random.nextLong());
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            // In this stub the appid and partnerid are fixed, and the prepayid is made locally
            // from the order id; with WeChat Pay, the prepayid is returned by WeChat's
            // unified-order call for that merchant app.
            Rec sign = Rec.of("appid", "wx0000000000standin", "partnerid", "1900000000", "prepayid", "wx" + order.s("orderId"),
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp);
            // The sign here is the upper-case MD5 of the map's values as list text, in insertion
            // order. WeChat Pay instead signs the key=value pairs sorted by key, with the merchant
            // API key appended, so a real WeChat SDK would reject this sign.
            sign.put("sign", md5(sign.values().toString()).toUpperCase(Locale.ROOT));
            return new Reply("200", "下单成功", Rec.of("paySignMap", sign, "orderId", order.s("orderId")));
        });
        on("ali/integralOrder/pay", "", r -> {
            Rec order = order(r, "ali");
            // The order string holds only out_trade_no, total_amount and subject, with no app_id,
            // method, biz_content or sign. Alipay's app payment expects a signed, URL-encoded
            // order string, so this one serves only code that reads it back here.
            String orderStr = "out_trade_no=" + order.s("orderId") + "&total_amount=" + order.s("price") + "&subject=积分充值";
            return new Reply("200", "下单成功", Rec.of("orderStr", orderStr, "orderId", order.s("orderId")));
        });
    }

    /**
     * The call-rights rules. 205: the two users are already in contact in this module, so the
     * number is free. 201: a teacher or companion calling about a need has no settings yet. 203:
     * fewer points than the call costs. 200 without confirm asks to confirm the cost; 200 with
     * confirm=1 deducts the points, records the call for both sides and gives the number.
     */
    private Object callRights(Req r) {
        Rec caller = me(r, "callerId", "userId");
        String type = r.get("type").isEmpty() ? "1" : r.get("type");
        String module = r.get("moduleType").isEmpty() ? "1" : r.get("moduleType");
        String calledId = r.get("calledId");
        String needId = "";
        if (type.equals("2")) {
            Rec need = needs.get(r.get("needId"));
            if (need == null || !need.s("moduleType").equals(module) || need.n("deleted") == 1 || need.n("status") != 1) {
                throw new Fail("404", "该需求已下线，暂无法访问");
            }
            needId = need.s("id");
            calledId = need.s("userId");
        } else {
            Rec profile = (module.equals("1") ? teachers : companions).get(calledId);
            if (profile == null || profile.n("publicStatus") != 1) {
                throw new Fail("404", module.equals("1") ? "该老师已下线" : "该陪护已下线");
            }
        }
        Rec called = users.get(calledId);
        if (called == null) {
            throw new Fail("404", "对方不存在");
        }
        String me = caller.s("userId");
        if (calledId.equals(me)) {
            return new Reply("202", "不能联系自己", Rec.of("integralSpent", 0));
        }
        for (Rec call : calls) {
            boolean pair = call.s("callerId").equals(me) && call.s("calledId").equals(calledId)
                || call.s("callerId").equals(calledId) && call.s("calledId").equals(me);
            if (pair && call.s("moduleType").equals(module)) {
                record(me, calledId, needId, type, module, 0);
                return new Reply("205", "您已联系过对方，可免费拨打", Rec.of("mobileNum", called.s("mobile"), "integralSpent", 0));
            }
        }
        if (type.equals("2")) {
            boolean settings = module.equals("1")
                ? teachers.containsKey(me) && !teachers.get(me).s("upCourseCategory").isEmpty()
                : companions.containsKey(me) && !companions.get(me).s("companionType").isEmpty();
            if (!settings) {
                return new Reply("201", module.equals("1") ? "您尚未设置授课信息，首次设置授课信息即可获得直接联系家长的权益"
                    : "您尚未设置陪护信息，请先完成陪护设置", Rec.of("integralSpent", Seed.CALL_PRICE));
            }
        }
        int price = Seed.CALL_PRICE;
        if (caller.n("integral") < price) {
            return new Reply("203", "积分不足，还需要消耗" + price + "个积分", Rec.of("integralSpent", price));
        }
        if (!r.get("confirm").equals("1")) {
            return new Reply("200", "联系对方需扣除" + price + "积分一次，是否确认", Rec.of("integralSpent", price));
        }
        caller.put("integral", caller.n("integral") - price);
        pointRecords.add(Rec.of("userId", me, "type", 2, "integral", price, "price", "", "money", "",
            "number", String.valueOf(price), "createDate", time(System.currentTimeMillis())));
        record(me, calledId, needId, type, module, price);
        return new Reply("200", "已扣除" + price + "积分", Rec.of("mobileNum", called.s("mobile"), "integralSpent", price));
    }

    /** Adds a call record; a repeated free call only moves the same record up with the new time. */
    private void record(String callerId, String calledId, String needId, String type, String module, int price) {
        for (Rec call : calls) {
            if (call.s("callerId").equals(callerId) && call.s("calledId").equals(calledId) && call.s("needId").equals(needId)
                && call.s("type").equals(type) && call.s("moduleType").equals(module)) {
                calls.remove(call);
                calls.add(call.with("callTime", System.currentTimeMillis()));
                return;
            }
        }
        calls.add(Rec.of("id", next(), "callerId", callerId, "calledId", calledId, "needId", needId, "type", type,
            "moduleType", module, "price", price, "callTime", System.currentTimeMillis()));
    }

    /** A call record as the user sees it: the other side's profile, the need, the call. */
    private Rec callView(Rec call, String me, Req r) {
        String other = call.s("callerId").equals(me) ? call.s("calledId") : call.s("callerId");
        String module = call.s("moduleType");
        Rec v = new Rec();
        if ((module.equals("1") ? teachers : companions).containsKey(other)) {
            v.putAll(module.equals("1") ? teacherView(other, r) : nursingView(other, r));
        } else {
            v.putAll(person(users.get(other), r));
        }
        if (!call.s("needId").isEmpty() && needs.containsKey(call.s("needId"))) {
            v.putAll(needView(needs.get(call.s("needId"))));
        }
        v.put("sexName", v.s("sexDisplay"));
        return v.with("id", call.s("id")).with("userId", other).with("calledId", call.s("calledId"))
            .with("needId", call.s("needId")).with("callTime", time((long) Double.parseDouble(call.s("callTime"))));
    }

    private Rec order(Req r, String channel) {
        Rec u = me(r);
        for (String[] row : Seed.PACKAGES) {
            if (row[0].equals(r.get("packageItemId"))) {
                Rec order = Rec.of("orderId", next(), "userId", u.s("userId"), "packageItemId", row[0], "price", row[1],
                    "integral", Integer.parseInt(row[2]), "channel", channel, "status", "UNPAID",
                    "createDate", time(System.currentTimeMillis()));
                orders.put(order.s("orderId"), order);
                return order;
            }
        }
        throw new Fail("400", "请选择充值套餐");
    }

    /** Marks an unpaid order paid and credits its points; false when there is no such unpaid order. */
    synchronized boolean markPaid(String orderId) {
        Rec order = orders.get(orderId);
        if (order == null || !order.s("status").equals("UNPAID")) {
            return false;
        }
        order.put("status", "PAID");
        Rec u = users.get(order.s("userId"));
        u.put("integral", u.n("integral") + order.n("integral"));
        pointRecords.add(Rec.of("userId", u.s("userId"), "type", 1, "integral", order.n("integral"), "price", order.s("price"),
            "money", order.s("price"), "number", order.s("integral"), "createDate", time(System.currentTimeMillis())));
        return true;
    }

    private static Rec pack(String[] row) {
        return Rec.of("packageItemId", row[0], "price", row[1], "money", row[1], "integral", Integer.parseInt(row[2]),
            "number", row[2]);
    }

    /** countData: calls of that type, collections of that collect type, points and calls they buy. */
    private Rec counts(String userId, String module, String callType, String collectType) {
        int callCount = 0;
        for (Rec call : calls) {
            if ((call.s("callerId").equals(userId) || call.s("calledId").equals(userId))
                && call.s("moduleType").equals(module) && call.s("type").equals(callType)) {
                callCount++;
            }
        }
        int collectCount = 0;
        for (Rec c : collects.values()) {
            if (c.s("collectUserId").equals(userId) && c.s("moduleType").equals(module) && c.s("collectType").equals(collectType)) {
                collectCount++;
            }
        }
        int integral = users.get(userId).n("integral");
        return Rec.of("call", callCount, "collect", collectCount, "integral", integral, "callRights", integral / Seed.CALL_PRICE);
    }

    // ---------------------------------------------------------------- shared pieces

    /** get / save / delete of one experience table; fields are the ones the messages name. */
    private void entryTable(String table, String shape, String key, String[][] required, String... extra) {
        on(table + "/get", shape, r -> Rec.of(key, ownEntry(r, table)));
        on(table + "/save", shape, r -> {
            Rec u = me(r);
            Rec row = r.get("id").isEmpty() ? Rec.of("id", next(), "userId", u.s("userId")) : ownEntry(r, table).copy();
            for (String[] field : required) {
                copy(r, row, field[0]);
            }
            copy(r, row, extra);
            for (String[] field : required) {
                if (row.s(field[0]).isEmpty()) {
                    throw new Fail("400", field[1]);
                }
            }
            if (row.containsKey("degreeId") && row.s("degreeName").isEmpty()) {
                row.put("degreeName", Seed.degreeName(row.s("degreeId")));
            }
            List<Rec> list = entries.computeIfAbsent(table, t -> new ArrayList<>());
            list.removeIf(e -> e.s("id").equals(row.s("id")));
            list.add(row);
            markProfile(table, u);
            return new Reply("200", "保存成功", Rec.of(key, row.copy()));
        });
        on(table + "/delete", shape, r -> {
            Rec row = ownEntry(r, table);
            entries.get(table).remove(row);
            return new Reply("200", "删除成功", null);
        });
    }

    /** get / upload / delete of style photos (userStyle), stored as files. */
    private void styleTable(String table) {
        on(table + "/get", "Response", r -> Rec.of("userStyle", rows(table, me(r).s("userId"))));
        on(table + "/upload", "Item", r -> {
            Rec u = me(r);
            if (rows(table, u.s("userId")).size() >= 9) {
                throw new Fail("400", "最多可上传九张");
            }
            Upload file = upload(r);
            String url = fileRoot + file.id;
            entries.computeIfAbsent(table, t -> new ArrayList<>()).add(Rec.of("id", file.id, "userId", u.s("userId"),
                "photo", url, "imgUrl", url, "fileType", r.get("fileType").isEmpty() ? "1" : r.get("fileType"), "isupload", "1"));
            markProfile(table, u);
            return Rec.of("imgUrl", url, "id", file.id);
        });
        on(table + "/delete", "Response", r -> {
            Rec row = ownEntry(r, table);
            entries.get(table).remove(row);
            return new Reply("200", "删除成功", null);
        });
    }

    /** Writing to a teacher or companion table makes the user one (their profile appears). */
    private void markProfile(String table, Rec u) {
        if (table.startsWith("teacher/")) {
            teacher(u);
        } else {
            companion(u);
        }
    }

    private Rec ownEntry(Req r, String table) {
        Rec u = me(r);
        for (Rec row : entries.getOrDefault(table, List.of())) {
            if (row.s("id").equals(r.get("id")) && row.s("userId").equals(u.s("userId"))) {
                return row;
            }
        }
        throw new Fail("404", "记录不存在");
    }

    private List<Rec> rows(String table, String userId) {
        List<Rec> list = new ArrayList<>();
        for (Rec row : entries.getOrDefault(table, List.of())) {
            if (row.s("userId").equals(userId)) {
                list.add(row.copy());
            }
        }
        return list;
    }

    private Object saveSpots(Req r, Rec profile, String key) {
        List<String> spots = new ArrayList<>(new LinkedHashSet<>(Rec.split(r.get(key))));
        if (spots.isEmpty()) {
            throw new Fail("400", "请至少选择一个亮点");
        }
        profile.put(key, String.join(",", spots));
        return new Reply("200", "保存成功", null);
    }

    private static void publicStatus(Req r, Rec profile) {
        if (r.has("publicStatus")) {
            String status = r.get("publicStatus");
            if (!status.equals("0") && !status.equals("1")) {
                throw new Fail("400", "公开状态无效");
            }
            profile.put("publicStatus", Integer.parseInt(status));
        }
    }

    /** Completion of a profile: share of the listed fields (or "@table" rows) that are filled. */
    private Rec percent(Rec profile, String side, String[][] items, int tag) {
        List<String> missing = new ArrayList<>();
        for (String[] item : items) {
            boolean filled = item[0].startsWith("@") ? !rows(item[0].substring(1), profile.s("userId")).isEmpty()
                : !profile.s(item[0]).isEmpty();
            if (!filled) {
                missing.add(item[1]);
            }
        }
        int percent = (items.length - missing.size()) * 100 / items.length;
        return Rec.of("percent", percent, "option", missing.isEmpty() ? "已完善" : "待完善：" + String.join("、", missing),
            "tag", tag, "from", side.equals("teacher") ? 1 : 0);
    }

    private static String required(Req r, String key, String msg) {
        if (r.get(key).isEmpty()) {
            throw new Fail("400", msg);
        }
        return r.get(key);
    }

    /** Copies the parameters that are present. */
    private static void copy(Req r, Rec target, String... keys) {
        for (String key : keys) {
            if (r.has(key)) {
                target.put(key, r.get(key));
            }
        }
    }

    private static Rec pick(Rec source, String... keys) {
        Rec out = new Rec();
        for (String key : keys) {
            out.put(key, source.getOrDefault(key, ""));
        }
        return out;
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int size = Math.max(1, r.num("pageSize", 10));
        int from = (Math.max(1, r.num("pageNo", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private boolean collected(String collector, String collectType, String module, String target) {
        return collects.containsKey(collector + "|" + collectType + "|" + module + "|" + target);
    }

    private static boolean matches(String stored, String asked) {
        return stored.isEmpty() || asked.isEmpty() || Rec.split(stored).contains(asked);
    }

    /** Does the comma list hold the wanted value (no filter when wanted is ""). */
    private static boolean contains(String csv, String wanted) {
        return wanted.isEmpty() || Rec.split(csv).contains(wanted);
    }

    /** Is one of the places inside the wanted city or district, or the wanted place inside one of them. */
    private static boolean inPlace(String wanted, Collection<String> places) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String place : places) {
            if (ancestors(place).contains(wanted) || ancestors(wanted).contains(place)) {
                return true;
            }
        }
        return false;
    }

    /** The place and the places above it. */
    private static List<String> ancestors(String id) {
        List<String> out = new ArrayList<>();
        for (String[] row = Seed.city(id); row != null; row = Seed.city(row[1])) {
            out.add(row[0]);
        }
        return out;
    }

    private static int[] salaryRange(String value) {
        for (int[] range : Seed.SALARY_RANGES) {
            if (String.valueOf(range[0]).equals(value)) {
                return range;
            }
        }
        return null;
    }

    private static boolean inSalary(String value, String price) {
        int[] range = salaryRange(value);
        if (range == null) {
            return true;
        }
        try {
            double p = Double.parseDouble(price);
            return p >= range[1] && p <= range[2];
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean salaryOverlaps(String value, Rec need) {
        int[] range = salaryRange(value);
        if (range == null) {
            return true;
        }
        try {
            return Double.parseDouble(need.s("salaryMinimum")) <= range[2] && Double.parseDouble(need.s("salaryMaximum")) >= range[1];
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String cityNames(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            String[] row = Seed.city(id);
            if (row == null) {
                throw new Fail("400", "地区不存在：" + id);
            }
            names.add(row[2]);
        }
        return String.join(",", names);
    }

    private static String typeNames(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(Seed.dicName("companionType", id));
        }
        return String.join(",", names);
    }

    private static String age(String birthDate) {
        if (birthDate.length() < 4) {
            return "";
        }
        try {
            return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthDate.substring(0, 4)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
            * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    private static String ago(long millis) {
        long minutes = (System.currentTimeMillis() - millis) / 60_000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
