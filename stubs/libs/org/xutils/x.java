/* Stand-in for the xUtils HTTP client, which the registry does not serve: the entry point,
 * x.http(), that hands out the one HttpManager. */
package org.xutils;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }
}
