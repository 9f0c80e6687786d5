/*
 * Describes where an image comes from: originType says what kind of source content names, such as
 * a drawable, a hex colour string or a local file. The migration stores it as JSON whose
 * originType and content keys match these two fields.
 */
package com.melrizo.wordlist.data.bean.wordfiletree;

public class ImgInfo {
        private OriginType originType;
        private String content;

        public ImgInfo(OriginType originType, String content) {
            this.originType = originType;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public OriginType getOriginType() {
            return originType;
        }

        @Override
        public String toString() {
            return "ImgInfo{" +
                    "originType=" + originType +
                    ", content='" + content + '\'' +
                    '}';
        }

        public enum OriginType {
            LOCAL_DRAWABLE,
            COLOR_HEX_STRING,
            DEFAULT,
            LOCAL_FILE
        }
    }
