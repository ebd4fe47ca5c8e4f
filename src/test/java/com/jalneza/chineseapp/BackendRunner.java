package com.jalneza.chineseapp;

import com.android.volley.RequestQueue;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Method;

import stubserver.StubServer;

/**
 * Runs a test under Robolectric against the stub server, which it starts before any app class is
 * loaded, so that URLS points at it. The server and Gson are shared with the sandbox (not
 * reloaded), so a test can read the server's state directly.
 */
public class BackendRunner extends RobolectricTestRunner {
    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StubServer.shared();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /** Ends each test's request queue, so that no late reply of one test lands in the next. */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(Method method) {
            RequestQueue queue = ChineseAppLication.ChineseRequest();
            if (queue != null) {
                queue.cancelAll(request -> true);
                queue.stop();
            }
            super.afterTest(method);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
