/* Stand-in for ShareSDK, which the registry does not serve: a share service that shares nothing
 * out; share() keeps the platform and its parameters (ShareSDK.getLastShare()) and answers the
 * listener onComplete on the main thread, as a finished share would. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    /** The action code that share() reports to the listener. */
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        ShareSDK.record(this, params);
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onComplete(this, ACTION_SHARE, new HashMap<String, Object>(params.toMap())));
        }
    }

    /** What is to be shared; each setter keeps one field, readable back through get(name). */
    public static class ShareParams {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public void setShareType(int shareType) {
            fields.put("shareType", shareType);
        }

        public void setTitle(String title) {
            fields.put("title", title);
        }

        public void setText(String text) {
            fields.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            fields.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            fields.put("url", url);
        }

        public void setQuote(String quote) {
            fields.put("quote", quote);
        }

        public void setLinkedinDescription(String description) {
            fields.put("linkedinDescription", description);
        }

        /** A field by its setter's name less "set", first letter small (e.g. "url", "shareType"). */
        public Object get(String name) {
            return fields.get(name);
        }

        ShareParams copy() {
            ShareParams c = new ShareParams();
            c.fields.putAll(fields);
            return c;
        }

        public Map<String, Object> toMap() {
            return new LinkedHashMap<>(fields);
        }

        @Override
        public String toString() {
            return fields.toString();
        }
    }
}
