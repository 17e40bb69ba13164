/*
 * Sets up OneSignal push notifications when the application process starts. The two registered
 * handlers only write a log line when a notification is opened or received.
 */
package com.dalvinor.vahaninformation.models;

import android.app.Application;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.Builder builder =  OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new ExampleNotificationOpenedHandler());
        builder.setNotificationReceivedHandler(new ExampleNotificationReceivedHandler());
        // A notification that arrives while the app is in the foreground is still shown as a
        // notification.
        builder.inFocusDisplaying( OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        // init applies the options set on the builder above, so each option must be set before
        // this call.
        builder.init();
    }

    public class ExampleNotificationOpenedHandler implements  OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            Log.i("OneSignal", "Notification opened");
        }
    }

    public class ExampleNotificationReceivedHandler implements  OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            Log.i("OneSignal", "Notification received");
        }
    }

}
