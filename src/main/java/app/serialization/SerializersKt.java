/*
 * Provides factory helpers that wrap kotlinx serializers into list, map and nullable forms, and
 * that build a NavHostController from a context with three navigators added.
 */
package app.serialization;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;

public abstract class SerializersKt {
    public static final ArrayListSerializer listSerializer(KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ArrayListSerializer(elementSerializer);
    }

    public static final NavHostController createNavController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NavHostController client = new NavHostController(context);
        NavigatorProvider components = client.getNavigatorProvider();
        // The first navigator is given the navigator provider itself, and the other two are added
        // after it in this order.
        components.addNavigator(new ComposeNavGraphNavigator(components));
        client.getNavigatorProvider().addNavigator(new ComposeNavigator());
        client.getNavigatorProvider().addNavigator(new DialogNavigator());
        return client;
    }

    public static final KSerializer nullableSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        // If the descriptor is already nullable, the same serializer is returned. Otherwise it is
        // wrapped in a NullableSerializer.
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }

    public static final LinkedHashMapSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }
}
