/*
 * Tests a value with one of eight checks chosen by an integer kind set at construction: Boolean
 * unboxing, two PermissionActivity list checks, a BackgroundInitializer state check, two non-null
 * checks, a whitespace test and a WordUtils helper. The combinators and, or and negate all
 * delegate to the j$ Predicate defaults, so whatever the kind, they build on this object's test.
 * The value's runtime type must match the kind, or the cast in test throws ClassCastException.
 */
package com.JalsaNo.Main.ArchiverPackage.ViewModel;

import com.JalsaNo.permission.PermissionActivity;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.text.WordUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

/**
 * Predicate whose test is selected by {@code kind}.
 */
public final class PredicateSwitch implements Predicate {
    public final int kind;

    public PredicateSwitch(int i) {
        this.kind = i;
    }

    public Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean throws NullPointerException rather than returning false.
                return (Boolean) t;
            case 1:
                return PermissionActivity.checkPermissionList((List) t);
            case 2:
                return PermissionActivity.verifyPermissionList((List) t);
            case 3:
                return ((BackgroundInitializer) t).isInitialized();
            case 4:
                return Objects.nonNull((Throwable) t);
            case 5:
                // The Integer is passed to the int overload, which treats it as a code point, so
                // values above the char range are tested too.
                return Character.isWhitespace(((Integer) t).intValue());
            case 6:
                return WordUtils.a((Integer) t);
            // Any kind outside 0 to 6 lands here.
            default:
                return Objects.nonNull((CharSequenceTranslator) t);
        }
    }
}
