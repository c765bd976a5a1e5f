/*
 * Provides factory helpers that wrap kotlinx serializers into list, map and nullable forms, and
 * that build a b0_2 from a context with three components added.
 */
package app.serialization;

import android.content.Context;

import c7.c_2;
import c7.h0_2;
import c7.s0_2;

import e6.i_2;

import kotlinx.serialization.KSerializer;

import x3.b0_2;
import x3.l0_2;

import y3.g_2;
import y3.n_2;

public abstract class SerializersKt {
    public static final c_2 listSerializer(KSerializer elementSerializer) {
        i_2.f(elementSerializer, "elementSerializer");
        return new c_2(elementSerializer, 0);
    }

    public static final b0_2 httpClient(Context context) {
        i_2.f(context, "context");
        b0_2 client = new b0_2(context);
        l0_2 components = client.v;
        // The first component is given the component registry itself, and the other two are added
        // after it in this order.
        components.a(new g_2(components));
        client.v.a(new y3.i_2());
        client.v.a(new n_2());
        return client;
    }

    public static final KSerializer nullableSerializer(KSerializer serializer) {
        i_2.f(serializer, "<this>");
        // If the descriptor's h() is true, the same serializer is returned. Otherwise it is
        // wrapped in s0_2.
        return serializer.getDescriptor().h() ? serializer : new s0_2(serializer);
    }

    public static final h0_2 mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        i_2.f(keySerializer, "keySerializer");
        i_2.f(valueSerializer, "valueSerializer");
        return new h0_2(keySerializer, valueSerializer);
    }
}
