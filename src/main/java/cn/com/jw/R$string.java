/*
 * Lists integer identifiers for string resources, each a key that a resource lookup turns into
 * text; the text itself is not held here. Values ascend in name order, as in app_name (2131951646)
 * before app_pkg (2131951647).
 */
package cn.com.jw;

public final class R$string {
        public R$string() {
        }

        public static final int app_name = 2131951646;
        public static final int app_pkg = 2131951647;
        public static final int login_txt = 2131951721;
        public static final int login_xieyi1 = 2131951722;
        public static final int login_xieyi2 = 2131951723;
        public static final int mini_id = 2131951744;
        public static final int not_connect_to_server = 2131951782;
        /**
         * scrit_desc through scrit_desc4 hold consecutive values 2131951852 to 2131951855, and
         * txt_teacher1 to txt_teacher5 hold 2131951874 to 2131951878, because their names sort
         * next to each other.
         */
        public static final int scrit_desc = 2131951852;
        public static final int scrit_desc2 = 2131951853;
        public static final int scrit_desc3 = 2131951854;
        public static final int scrit_desc4 = 2131951855;
        public static final int scrit_tit = 2131951856;
        public static final int title_dashboard = 2131951868;
        public static final int title_home = 2131951869;
        public static final int title_notifications = 2131951870;
        public static final int txt_empty = 2131951871;
        public static final int txt_empty2 = 2131951872;
        public static final int txt_empty_teacher = 2131951873;
        public static final int txt_teacher1 = 2131951874;
        public static final int txt_teacher2 = 2131951875;
        public static final int txt_teacher3 = 2131951876;
        public static final int txt_teacher4 = 2131951877;
        public static final int txt_teacher5 = 2131951878;
        public static final int update_info = 2131951887;
    }
