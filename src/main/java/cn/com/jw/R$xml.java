/*
 * Holds integer identifiers for four XML resources, sorted by name with consecutive values
 * 2132148224 to 2132148227.
 */
package cn.com.jw;

public final class R$xml {
        public R$xml() {
        }

        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int file_paths = 2132148226;
        public static final int network_security_config = 2132148227;
    }
