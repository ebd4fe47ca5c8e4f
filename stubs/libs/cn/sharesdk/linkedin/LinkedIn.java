/* Stand-in for ShareSDK's LinkedIn platform, which the registry does not serve (see Platform). */
package cn.sharesdk.linkedin;

import cn.sharesdk.framework.Platform;

public class LinkedIn extends Platform {
    public static final String NAME = "LinkedIn";

    @Override
    public String getName() {
        return NAME;
    }
}
