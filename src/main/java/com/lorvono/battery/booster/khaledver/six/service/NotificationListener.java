package com.lorvono.battery.booster.khaledver.six.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationListener extends NotificationListenerService {
    public static NotificationListener instance;
    public List<StatusBarNotification> notifications = new ArrayList<>();
}
