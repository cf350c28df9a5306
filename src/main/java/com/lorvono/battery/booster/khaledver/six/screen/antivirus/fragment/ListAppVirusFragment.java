package com.lorvono.battery.booster.khaledver.six.screen.antivirus.fragment;

import androidx.fragment.app.Fragment;

public class ListAppVirusFragment extends Fragment {
}
