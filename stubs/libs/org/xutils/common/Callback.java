/* Stand-in for the xUtils HTTP client, which the registry does not serve: the callback types
 * that x.http().post(...) answers through (on the main thread). */
package org.xutils.common;

public interface Callback {

    /** A request that has been started and can be called off. */
    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }

    /** Given to onCancelled when a request was called off before it ended. */
    class CancelledException extends RuntimeException {
        public CancelledException(String message) {
            super(message);
        }
    }

    /** onSuccess, onError or onCancelled, then onFinished, all on the main thread. */
    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }
}
