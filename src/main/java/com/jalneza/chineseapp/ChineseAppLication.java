package com.jalneza.chineseapp;

import android.app.Activity;
import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ChineseAppLication extends Application {
    private static ChineseAppLication instance;
    private static RequestQueue requestQueue;
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferencesUtils.init(this);
        requestQueue = Volley.newRequestQueue(this);
    }

    public static ChineseAppLication getInstance() {
        return instance;
    }

    //全局请求队列
    public static RequestQueue ChineseRequest() {
        return requestQueue;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    //关闭所有Activity
    public void allActivityRemove() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
