/*
 * Function that maps an object to its id: kind 0 reads getUserId() from an AddressBookContact, any
 * other kind reads getID() from a RowData.
 */
package com.JalsaNo.Main;

import com.JalsaNo.domain.addressbook.AddressBookContact;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IdExtractor implements Function {
    public final int kind;

    public IdExtractor(int i) {
        this.kind = i;
    }

    /**
     * andThen and compose hand off to the j$ Function$_CC default helpers, giving standard
     * function composition for either kind.
     */
    public Function andThen(Function function) {
        int i = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((AddressBookContact) obj).getUserId();
            default:
                return ((RowData) obj).getID();
        }
    }

    public Function compose(Function function) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}
