// Stand-in for OneSignal 3.x (not served here): no notification ever arrives.
package com.onesignal;

public class OSNotification {
}
