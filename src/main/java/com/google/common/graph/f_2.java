/*
 * Adapts one of two graph lookups to the Function interface: when a is 0, apply casts c to Network
 * and calls ImmutableNetwork.d(c, b, argument); any other value casts c to ValueGraph and calls
 * ImmutableValueGraph.d instead.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class f_2 implements Function {
    public final int a;
    public final Object c;
    public final Object b;

    public f_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ImmutableNetwork.d((Network) this.c, this.b, obj);
            default:
                return ImmutableValueGraph.d((ValueGraph) this.c, this.b, obj);
        }
    }
}
