package com.dalvinor.vahaninformation.models;

import android.app.Application;

import com.onesignal.OneSignal;

public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.Builder builder =  OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new ExampleNotificationOpenedHandler());
        builder.setNotificationReceivedHandler(new ExampleNotificationReceivedHandler());
        // Notifications that arrive while the app is in the foreground are still shown in the
        // notification shade.
        builder.inFocusDisplaying( OneSignal.OSInFocusDisplayOption.Notification);
        builder.e(true);
        // All the handlers and options must be set on the builder before init, or they are not
        // applied.
        builder.init();
    }

    public class ExampleNotificationOpenedHandler implements  OneSignal.NotificationOpenedHandler {
    }

    public class ExampleNotificationReceivedHandler implements  OneSignal.NotificationReceivedHandler {
    }

}
