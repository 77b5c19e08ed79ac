/*
 * Adapts Kotlin Function1 calls into static ButtonMappingsActivity handlers, so one class can
 * receive delete and toggle results, the mapping list, and per-item toggle and delete requests,
 * each chosen by id.
 */
package com.JalsaNo.Main.ui;

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;
import com.JalsaNo.Main.ui.viewmodel.ButtonMappingViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared Function1 for ButtonMappingsActivity, selected by id.
public final class ButtonMappingsResultHandler implements Function1 {
    public final int id;
    public final ButtonMappingsActivity activity;

    public ButtonMappingsResultHandler(ButtonMappingsActivity buttonMappingsActivity, int i) {
        this.id = i;
        this.activity = buttonMappingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's cast depends on the id: 0 expects a DeleteResult, 1 and 2 a
        // ButtonMappingEntity, 3 a List, and any other id a ToggleResult. The handler's return
        // value becomes invoke's result, and a mismatched argument type throws ClassCastException.
        switch (this.id) {
            case 0:
                return ButtonMappingsActivity.onDeleteResult(this.activity, (ButtonMappingViewModel.DeleteResult) obj);
            case 1:
                return ButtonMappingsActivity.onMappingToggleRequested(this.activity, (ButtonMappingEntity) obj);
            case 2:
                return ButtonMappingsActivity.onMappingDeleteRequested(this.activity, (ButtonMappingEntity) obj);
            case 3:
                return ButtonMappingsActivity.onMappingsChanged(this.activity, (List) obj);
            default:
                return ButtonMappingsActivity.onToggleResult(this.activity, (ButtonMappingViewModel.ToggleResult) obj);
        }
    }
}
