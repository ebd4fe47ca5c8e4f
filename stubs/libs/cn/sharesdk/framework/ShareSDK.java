/* Stand-in for ShareSDK, which the registry does not serve: hands out the platforms by name and
 * keeps every share it was asked for, so a run can read back the platform and its parameters. */
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.List;

public final class ShareSDK {
    private static final List<Share> SHARES = new ArrayList<>();

    private ShareSDK() {
    }

    /** One share asked for: the platform's NAME and the parameters as they were then. */
    public static final class Share {
        public final String platform;
        public final Platform.ShareParams params;

        Share(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }

        @Override
        public String toString() {
            return platform + " " + params;
        }
    }

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (Facebook.NAME.equals(name)) {
            return new Facebook();
        } else if (LinkedIn.NAME.equals(name)) {
            return new LinkedIn();
        }
        return null;
    }

    static synchronized void record(Platform platform, Platform.ShareParams params) {
        SHARES.add(new Share(platform.getName(), params.copy()));
    }

    /** The last share asked for, or null if none was. */
    public static synchronized Share getLastShare() {
        return SHARES.isEmpty() ? null : SHARES.get(SHARES.size() - 1);
    }

    /** Every share asked for so far, oldest first. */
    public static synchronized List<Share> getShares() {
        return new ArrayList<>(SHARES);
    }
}
