/*
 * Builds the apps tab from one layout and sends the clicks of its five entries to a single
 * handler. The handler starts the matching activity from the host. refresh is there for the main
 * screen to call and does nothing.
 */
package com.bradaro.msop.medic.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListActivity;
import com.bradaro.msop.medic.app.mycourse.MyCourseActivity;
import com.bradaro.msop.medic.app.patient.MyPatientActivity;
import com.bradaro.msop.medic.app.recommenddoctor.RecommendDoctorActivity;
import com.bradaro.msop.medic.app.recommendgoods.RecommendGoodsActivity;

/**
 * The main screen's "apps" tab: one entry per app screen, each opening its activity.
 */
public class AppFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_app, container, false);
        // Every entry uses this fragment as its listener, and onClick tells them apart by view id.
        view.findViewById(R.id.tv_my_patient).setOnClickListener(this);
        view.findViewById(R.id.tv_recommend_doctor).setOnClickListener(this);
        view.findViewById(R.id.tv_recommend_goods).setOnClickListener(this);
        view.findViewById(R.id.tv_my_course).setOnClickListener(this);
        view.findViewById(R.id.tv_dynamic).setOnClickListener(this);
        return view;
    }

    /**
     * The entries are fixed, so there is nothing to reload when the main screen resumes.
     */
    public void refresh() {
    }

    @Override
    public void onClick(View v) {
        // An id outside the five cases does nothing.
        switch (v.getId()) {
            case R.id.tv_my_patient:
                // Each case starts its activity with no extras.
                startActivity(new Intent(getActivity(), MyPatientActivity.class));
                break;
            case R.id.tv_recommend_doctor:
                startActivity(new Intent(getActivity(), RecommendDoctorActivity.class));
                break;
            case R.id.tv_recommend_goods:
                startActivity(new Intent(getActivity(), RecommendGoodsActivity.class));
                break;
            case R.id.tv_my_course:
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.tv_dynamic:
                startActivity(new Intent(getActivity(), DynamicListActivity.class));
                break;
        }
    }
}
