package com.dalrotia.practice.activity;

import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.exercise.databinding.ActivityExerciseDraftPaperBinding;

import java.util.ArrayList;

import app.config3.PreferenceKeys;
import app.util.SharedPrefsUtil;

/**
 * Scratch paper over a question. The strokes live in the caller's lists, which
 * ActivityNavigator.startExerciseDraftPaper puts into these fields, so they are kept when the page closes.
 */
public class ExerciseDraftPaperActivity extends AppCompatActivity {
    public static ArrayList<Pair<Path, Paint>> paths;
    public static ArrayList<Pair<Path, Paint>> undoPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExerciseDraftPaperBinding binding = ActivityExerciseDraftPaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.draftPaper.setPaths(paths);
        binding.draftPaper.setUndoPaths(undoPaths);
        binding.draftPaper.doInvalidate();
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.draftPaperFirstOpen, true)) {
            binding.draftPaper.showGuideTextWhenFirstOpen();
            SharedPrefsUtil.putBoolean(PreferenceKeys.draftPaperFirstOpen, false);
        }
        binding.draftPaper.setListener(this::finish);
    }
}
