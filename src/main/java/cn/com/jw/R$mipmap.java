/*
 * Lists integer identifiers for mipmap image resources, one per name, with consecutive values in
 * alphabetical order from 2131689472 (banner) to 2131689506 (state_empty). The numbers are lookup
 * keys for loading images, not image data or sizes. As static final int literals they are inlined
 * wherever they are used, so code compiled against one set of values must be rebuilt if the values
 * change.
 */
package cn.com.jw;

public final class R$mipmap {
        public R$mipmap() {
        }

        public static final int banner = 2131689472;
        public static final int bg_splash = 2131689473;
        /**
         * guide1 to guide3 (2131689474 to 2131689476) and img_teacher_home_bg1 to
         * img_teacher_home_bg4 (2131689497 to 2131689500) are consecutive runs. Treating them as
         * base + i holds only while no new name sorts between them, so indexing by field is the
         * lasting choice.
         */
        public static final int guide1 = 2131689474;
        public static final int guide2 = 2131689475;
        public static final int guide3 = 2131689476;
        public static final int home_top_bg = 2131689477;
        public static final int ic_launcher = 2131689478;
        public static final int ic_launcher_logo = 2131689479;
        public static final int img_benifts_bg = 2131689480;
        public static final int img_benifts_mid = 2131689481;
        public static final int img_check = 2131689482;
        public static final int img_checked = 2131689483;
        public static final int img_employer_home_bg = 2131689484;
        public static final int img_empty = 2131689485;
        public static final int img_empty_search = 2131689486;
        public static final int img_empty_search_student = 2131689487;
        public static final int img_home_map = 2131689488;
        public static final int img_nursing_detail = 2131689489;
        public static final int img_nursing_detail_bottom = 2131689490;
        public static final int img_off_date = 2131689491;
        public static final int img_share_logo = 2131689492;
        public static final int img_share_yao = 2131689493;
        public static final int img_splash_logo = 2131689494;
        public static final int img_squre_top = 2131689495;
        public static final int img_statue_bg = 2131689496;
        public static final int img_teacher_home_bg1 = 2131689497;
        public static final int img_teacher_home_bg2 = 2131689498;
        public static final int img_teacher_home_bg3 = 2131689499;
        public static final int img_teacher_home_bg4 = 2131689500;
        public static final int img_update = 2131689501;
        public static final int loading_circle = 2131689502;
        public static final int login_logo = 2131689503;
        public static final int splash_bg = 2131689504;
        public static final int splash_center = 2131689505;
        public static final int state_empty = 2131689506;
    }
