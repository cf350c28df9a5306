package com.lorvono.battery.booster.khaledver.six.adapter;

public class VirusAdapter {
    public interface ItemListener {
    }
}
