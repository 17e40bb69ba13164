// Stand-in for OneSignal 3.x (not served here): no notification is ever opened.
package com.onesignal;

public class OSNotificationOpenResult {
}
