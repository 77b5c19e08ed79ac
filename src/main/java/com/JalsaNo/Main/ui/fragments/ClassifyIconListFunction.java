/*
 * Wraps a Function1 in another Function1 for ClassifyIconDialog. The id chooses between two static
 * helpers, each of which receives the wrapped function and the incoming argument, and their result
 * is returned.
 */
package com.JalsaNo.Main.ui.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Anonymous lambdas → single-method classes implementing kotlin.jvm.functions.Function1
public final class ClassifyIconListFunction implements Function1 {
    public final int id;

    public final Function1 function;

    /**
     * Unlike the sibling listeners, this constructor takes the id first and the function second.
     */
    public ClassifyIconListFunction(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                Function1 boundFunction = this.function;
                // p0 must be a List for this branch, while the default branch passes p0 on without
                // a cast.
                return ClassifyIconDialog.extractNameSet$lambda$0((List) p0, boundFunction);
            default:
                return ClassifyIconDialog.extractNameSequence$lambda$1(this.function, p0);
        }
    }
}
