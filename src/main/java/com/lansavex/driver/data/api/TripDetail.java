/*
 * Defines the trip detail record and its kotlinx.serialization serializer, which maps 29
 * snake_case JSON keys to immutable fields. Decoding runs through $serializer.deserialize: it
 * reads elements in any order, records each one in a bitmask, and then calls the mask-taking
 * constructor. That constructor enforces the three required keys and fills in defaults for every
 * key that was absent. Encoding runs the other way and leaves out fields that still hold those
 * defaults. The descriptor order, the slots of the serializers array, the mask bits and the
 * constructor parameter order must all line up index for index.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TripDetail {

    public static final TripDetailCompanion Companion = new TripDetailCompanion();

    /**
     * One slot per descriptor element, indexed like the descriptor, so there are 29 entries. Only
     * the list-valued elements have an entry: helpers at 14, stops 18, cargo 19, dangerousGoods
     * 20, pickupPhotoUrls 24 and containers 26. childSerializers, deserialize and serialize read
     * these slots by number, so inserting an element shifts every later index and all three must
     * change together.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null,
            new ArrayListSerializer(Stop.$serializer.INSTANCE),
            new ArrayListSerializer(Cargo.$serializer.INSTANCE),
            new ArrayListSerializer(DangerousGood.$serializer.INSTANCE),
            null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null,
            new ArrayListSerializer(TripContainer.$serializer.INSTANCE), null, null};
    /**
     * id, code and status are the only required elements (mask bits 1, 2 and 4), so they are
     * always assigned from decoded input and never defaulted.
     */
    public final String id;
    public final String code;
    public final String status;
    public final String company;
    /**
     * Read from and written to the JSON key "as", not "role". It is non-null and falls back to
     * "driver" when the key is absent.
     */
    public final String role;
    public final String plateNumber;
    public final String origin;
    public final String destination;
    public final String scheduledDepartureAt;
    public final String scheduledArrivalAt;
    public final String departedAt;
    public final String arrivedAt;
    /**
     * Never null after construction; an absent key gives a fresh Tracking(), and hashCode calls
     * its hashCode without a null check.
     */
    public final Tracking tracking;
    public final Vehicle vehicle;
    /**
     * Defaults to the shared kotlin.collections.EmptyList value when absent; the same default is used for stops,
     * cargo, dangerousGoods, pickupPhotoUrls and containers.
     */
    public final List helpers;

    public final String notes;
    public final Double tripDays;
    public final Double myPay;
    public final List stops;
    public final List cargo;
    public final List dangerousGoods;
    public final Totals totals;
    public final Pod pod;
    /**
     * A primitive int, so an absent key gives 0 rather than null, and serialize treats 0 as the
     * default to omit.
     */
    public final int pickupPhotos;
    public final List pickupPhotoUrls;
    public final TripLeg leg;
    public final List containers;
    public final Budget budget;
    /**
     * Like tracking, this is never null: it defaults to a fresh Can() and is compared against new
     * Can() when deciding whether to encode it.
     */
    public final Can can;

    /**
     * The seen mask carries bit 1<<n for each descriptor element n that was actually decoded.
     * Parameters for unset bits are ignored and replaced by the field's default. For example, seen
     * = 7 | 16 = 23 keeps the given id, code, status and role and defaults every other field.
     */
    public TripDetail(int seen, String id, String code, String status, String company, String role, String plateNumber, String origin, String destination, String scheduledDepartureAt, String scheduledArrivalAt, String departedAt, String arrivedAt, Tracking tracking, Vehicle vehicle, List helpers, String notes, Double tripDays, Double myPay, List stops, List cargo, List dangerousGoods, Totals totals, Pod pod, int pickupPhotos, List pickupPhotoUrls, TripLeg leg, List containers, Budget budget, Can can) {
        // Tests the low three bits (id, code, status). With seen = 5, code is missing, so 7 & 5 =
        // 5 is not 7 and PluginExceptionsKt.throwMissingFieldException is called. The following throw null means construction can never
        // finish normally when a required element is missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.code = code;
        this.status = status;
        // Each optional field follows the same rule: bit 1<<index clear means use the default.
        // Here index 3 gives bit 8, and a missing company becomes null.
        if ((seen & 8) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seen & 16) == 0) {
            // A missing "as" key yields "driver"; serialize omits role again when it equals
            // "driver", so the default survives a round trip.
            this.role = "driver";
        } else {
            this.role = role;
        }
        if ((seen & 32) == 0) {
            this.plateNumber = null;
        } else {
            this.plateNumber = plateNumber;
        }
        if ((seen & 64) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
        if ((seen & 128) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }
        if ((seen & 256) == 0) {
            this.scheduledDepartureAt = null;
        } else {
            this.scheduledDepartureAt = scheduledDepartureAt;
        }
        if ((seen & 512) == 0) {
            this.scheduledArrivalAt = null;
        } else {
            this.scheduledArrivalAt = scheduledArrivalAt;
        }
        if ((seen & 1024) == 0) {
            this.departedAt = null;
        } else {
            this.departedAt = departedAt;
        }
        if ((seen & 2048) == 0) {
            this.arrivedAt = null;
        } else {
            this.arrivedAt = arrivedAt;
        }
        if ((seen & 4096) == 0) {
            // Bit 4096 is 1<<12, the tracking element; absence yields a new default Tracking
            // instead of null.
            this.tracking = new Tracking();
        } else {
            this.tracking = tracking;
        }
        if ((seen & 8192) == 0) {
            this.vehicle = null;
        } else {
            this.vehicle = vehicle;
        }
        if ((seen & 16384) == 0) {
            // Bit 16384 is 1<<14, the helpers element.
            this.helpers = CollectionsKt.emptyList();
        } else {
            this.helpers = helpers;
        }
        if ((32768 & seen) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((65536 & seen) == 0) {
            this.tripDays = null;
        } else {
            this.tripDays = tripDays;
        }
        if ((131072 & seen) == 0) {
            this.myPay = null;
        } else {
            this.myPay = myPay;
        }
        if ((262144 & seen) == 0) {
            this.stops = CollectionsKt.emptyList();
        } else {
            this.stops = stops;
        }
        if ((524288 & seen) == 0) {
            this.cargo = CollectionsKt.emptyList();
        } else {
            this.cargo = cargo;
        }
        if ((1048576 & seen) == 0) {
            this.dangerousGoods = CollectionsKt.emptyList();
        } else {
            this.dangerousGoods = dangerousGoods;
        }
        if ((2097152 & seen) == 0) {
            this.totals = null;
        } else {
            this.totals = totals;
        }
        if ((4194304 & seen) == 0) {
            this.pod = null;
        } else {
            this.pod = pod;
        }
        if ((8388608 & seen) == 0) {
            // Bit 8388608 is 1<<23, pickup_photos; an absent count becomes 0.
            this.pickupPhotos = 0;
        } else {
            this.pickupPhotos = pickupPhotos;
        }
        if ((16777216 & seen) == 0) {
            this.pickupPhotoUrls = CollectionsKt.emptyList();
        } else {
            this.pickupPhotoUrls = pickupPhotoUrls;
        }
        if ((33554432 & seen) == 0) {
            this.leg = null;
        } else {
            this.leg = leg;
        }
        if ((67108864 & seen) == 0) {
            this.containers = CollectionsKt.emptyList();
        } else {
            this.containers = containers;
        }
        if ((134217728 & seen) == 0) {
            this.budget = null;
        } else {
            this.budget = budget;
        }
        if ((seen & 268435456) == 0) {
            // Bit 268435456 is 1<<28, the last element "can"; if the element count ever passes 31,
            // an int mask could no longer hold one bit per element.
            this.can = new Can();
        } else {
            this.can = can;
        }
    }

    /**
     * Compares all 29 fields in declaration order and returns false at the first mismatch. Every
     * object field goes through Intrinsics.areEqual; only the int pickupPhotos uses !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripDetail)) {
            return false;
        }
        TripDetail tripDetail = (TripDetail) o;
        if (!Intrinsics.areEqual(this.id, tripDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, tripDetail.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, tripDetail.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, tripDetail.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, tripDetail.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNumber, tripDetail.plateNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, tripDetail.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, tripDetail.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledDepartureAt, tripDetail.scheduledDepartureAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledArrivalAt, tripDetail.scheduledArrivalAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departedAt, tripDetail.departedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivedAt, tripDetail.arrivedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracking, tripDetail.tracking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicle, tripDetail.vehicle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helpers, tripDetail.helpers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, tripDetail.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripDays, tripDetail.tripDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myPay, tripDetail.myPay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, tripDetail.stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cargo, tripDetail.cargo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dangerousGoods, tripDetail.dangerousGoods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totals, tripDetail.totals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pod, tripDetail.pod)) {
            return false;
        }
        // pickupPhotos is a primitive, so it is compared directly.
        if (this.pickupPhotos != tripDetail.pickupPhotos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickupPhotoUrls, tripDetail.pickupPhotoUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leg, tripDetail.leg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containers, tripDetail.containers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.budget, tripDetail.budget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.can, tripDetail.can)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into a 31-multiplier running hash in the same order equals compares them,
     * so objects that are equal hash alike. Nullable fields add 0 when null.
     */
    @Override
    public final int hashCode() {
        // id, code and status are hashed without a null check; the constructor assigns them from
        // required decoded input.
        int result = StringAppender.combineHash(StringAppender.combineHash(this.id.hashCode() * 31, 31, this.code), 31, this.status);
        String company = this.company;
        result = StringAppender.combineHash((result + (company == null ? 0 : company.hashCode())) * 31, 31, this.role);
        String plateNumber = this.plateNumber;
        result = (result + (plateNumber == null ? 0 : plateNumber.hashCode())) * 31;
        String origin = this.origin;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        String destination = this.destination;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        String scheduledDepartureAt = this.scheduledDepartureAt;
        result = (result + (scheduledDepartureAt == null ? 0 : scheduledDepartureAt.hashCode())) * 31;
        String scheduledArrivalAt = this.scheduledArrivalAt;
        result = (result + (scheduledArrivalAt == null ? 0 : scheduledArrivalAt.hashCode())) * 31;
        String departedAt = this.departedAt;
        result = (result + (departedAt == null ? 0 : departedAt.hashCode())) * 31;
        String arrivedAt = this.arrivedAt;
        // tracking is hashed without a null guard, relying on the constructor's non-null default;
        // helpers, stops, cargo, dangerousGoods, pickupPhotoUrls, containers and can are treated
        // the same way below.
        result = (this.tracking.hashCode() + (result + (arrivedAt == null ? 0 : arrivedAt.hashCode())) * 31) * 31;
        Vehicle vehicle = this.vehicle;
        result = (this.helpers.hashCode() + (result + (vehicle == null ? 0 : vehicle.hashCode())) * 31) * 31;
        String notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        Double tripDays = this.tripDays;
        result = (result + (tripDays == null ? 0 : tripDays.hashCode())) * 31;
        Double myPay = this.myPay;
        result = (this.dangerousGoods.hashCode() + (this.cargo.hashCode() + (this.stops.hashCode() + (result + (myPay == null ? 0 : myPay.hashCode())) * 31) * 31) * 31) * 31;
        Totals totals = this.totals;
        result = (result + (totals == null ? 0 : totals.hashCode())) * 31;
        Pod pod = this.pod;
        // The int pickupPhotos is mixed in through StringAppender.combineHash rather than a hashCode call, because it
        // is a primitive.
        result = StringAppender.combineHash((result + (pod == null ? 0 : pod.hashCode())) * 31, 31, this.pickupPhotos);
        result = (this.pickupPhotoUrls.hashCode() + result) * 31;
        TripLeg leg = this.leg;
        result = (this.containers.hashCode() + (result + (leg == null ? 0 : leg.hashCode())) * 31) * 31;
        Budget budget = this.budget;
        return this.can.hashCode() + ((result + (budget == null ? 0 : budget.hashCode())) * 31);
    }

    /**
     * Produces TripDetail(id=..., code=..., ...) listing all fields in declaration order; null
     * fields appear as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TripDetail(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", status=");
        StringAppender.appendFields(sb, this.status, ", company=", this.company, ", role=");
        StringAppender.appendFields(sb, this.role, ", plateNumber=", this.plateNumber, ", origin=");
        StringAppender.appendFields(sb, this.origin, ", destination=", this.destination, ", scheduledDepartureAt=");
        StringAppender.appendFields(sb, this.scheduledDepartureAt, ", scheduledArrivalAt=", this.scheduledArrivalAt, ", departedAt=");
        StringAppender.appendFields(sb, this.departedAt, ", arrivedAt=", this.arrivedAt, ", tracking=");
        sb.append(this.tracking);
        sb.append(", vehicle=");
        sb.append(this.vehicle);
        sb.append(", helpers=");
        sb.append(this.helpers);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", tripDays=");
        sb.append(this.tripDays);
        sb.append(", myPay=");
        sb.append(this.myPay);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(", cargo=");
        sb.append(this.cargo);
        sb.append(", dangerousGoods=");
        sb.append(this.dangerousGoods);
        sb.append(", totals=");
        sb.append(this.totals);
        sb.append(", pod=");
        sb.append(this.pod);
        sb.append(", pickupPhotos=");
        sb.append(this.pickupPhotos);
        sb.append(", pickupPhotoUrls=");
        sb.append(this.pickupPhotoUrls);
        sb.append(", leg=");
        sb.append(this.leg);
        sb.append(", containers=");
        sb.append(this.containers);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", can=");
        sb.append(this.can);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless singleton serializer; INSTANCE is also what the constructor passes to PluginExceptionsKt.throwMissingFieldException when
     * required elements are missing.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The descriptor is built once in this static block with capacity 29. The order of the
            // addElement calls below fixes each element's index, and that index must match the serializers
            // slot, the mask bit and the constructor parameter.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.TripDetail", instance, 29);
            // The second argument is false only for id, code and status, which matches the
            // required bits checked by the constructor's 7 mask.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            // The wire name for the role field differs from the Java field name.
            pluginGeneratedSerialDescriptor.addElement("as", true);
            pluginGeneratedSerialDescriptor.addElement("plate_number", true);
            pluginGeneratedSerialDescriptor.addElement("origin", true);
            pluginGeneratedSerialDescriptor.addElement("destination", true);
            pluginGeneratedSerialDescriptor.addElement("scheduled_departure_at", true);
            pluginGeneratedSerialDescriptor.addElement("scheduled_arrival_at", true);
            pluginGeneratedSerialDescriptor.addElement("departed_at", true);
            pluginGeneratedSerialDescriptor.addElement("arrived_at", true);
            pluginGeneratedSerialDescriptor.addElement("tracking", true);
            pluginGeneratedSerialDescriptor.addElement("vehicle", true);
            pluginGeneratedSerialDescriptor.addElement("helpers", true);
            pluginGeneratedSerialDescriptor.addElement("notes", true);
            pluginGeneratedSerialDescriptor.addElement("trip_days", true);
            pluginGeneratedSerialDescriptor.addElement("my_pay", true);
            pluginGeneratedSerialDescriptor.addElement("stops", true);
            pluginGeneratedSerialDescriptor.addElement("cargo", true);
            pluginGeneratedSerialDescriptor.addElement("dangerous_goods", true);
            pluginGeneratedSerialDescriptor.addElement("totals", true);
            pluginGeneratedSerialDescriptor.addElement("pod", true);
            pluginGeneratedSerialDescriptor.addElement("pickup_photos", true);
            pluginGeneratedSerialDescriptor.addElement("pickup_photo_urls", true);
            pluginGeneratedSerialDescriptor.addElement("leg", true);
            pluginGeneratedSerialDescriptor.addElement("containers", true);
            pluginGeneratedSerialDescriptor.addElement("budget", true);
            pluginGeneratedSerialDescriptor.addElement("can", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor order. Nullable elements are wrapped
         * with BuiltinSerializersKt.getNullable; the list elements reuse the shared serializers slots; pickup_photos uses
         * IntSerializer.INSTANCE.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = TripDetail.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slots 0 to 2 and 4 (id, code, status, role) and 12, 23 and 28 (tracking,
            // pickup_photos, can) are left unwrapped, matching the non-null fields. Every other
            // element is wrapped.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), Tracking.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(Vehicle.$serializer.INSTANCE), serializers[14], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), serializers[18], serializers[19], serializers[20], BuiltinSerializersKt.getNullable(Totals.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Pod.$serializer.INSTANCE), IntSerializer.INSTANCE, serializers[24], BuiltinSerializersKt.getNullable(TripLeg.$serializer.INSTANCE), serializers[26], BuiltinSerializersKt.getNullable(Budget.$serializer.INSTANCE), Can.$serializer.INSTANCE};
        }

        /**
         * Reads elements in whatever order the decoder reports them, storing each into a local and
         * setting its mask bit, then lets the constructor validate the required bits and fill
         * defaults.
         */
        @Override
        public final TripDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TripDetail.serializers;
            String id = null;
            String code = null;
            String status = null;
            String company = null;
            String role = null;
            String plateNumber = null;
            String origin = null;
            String destination = null;
            String scheduledDepartureAt = null;
            String scheduledArrivalAt = null;
            String departedAt = null;
            String arrivedAt = null;
            Tracking tracking = null;
            Vehicle vehicle = null;
            List helpers = null;
            String notes = null;
            Double tripDays = null;
            Double myPay = null;
            List stops = null;
            List cargo = null;
            List dangerousGoods = null;
            Totals totals = null;
            Pod pod = null;
            List pickupPhotoUrls = null;
            TripLeg leg = null;
            List containers = null;
            Budget budget = null;
            Can can = null;
            // Bit 1<<n is set when element n is read; after reading only id, code and status the
            // value is 7.
            int seen = 0;
            boolean reading = true;
            // Kept as an int because the element is primitive; it is only used when bit 8388608 is
            // set.
            int pickupPhotos = 0;
            // Loops until the decoder reports -1, so elements may arrive in any order. A repeated
            // element overwrites the earlier local value, which is passed back in as the last
            // argument of decodeNullableSerializableElement or decodeSerializableElement.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 marks the end of the object's elements and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required strings are read with decodeStringElement; optional ones such as company go
                        // through p with a serializer and the previous value.
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The cast is needed because decodeNullableSerializableElement returns Object. The value may be null, and
                        // the bit is still set, so an explicit null is kept rather than defaulted.
                        company = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, company);
                        seen |= 8;
                        break;
                    case 4:
                        role = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        plateNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, plateNumber);
                        seen |= 32;
                        break;
                    case 6:
                        origin = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, origin);
                        seen |= 64;
                        break;
                    case 7:
                        destination = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, destination);
                        seen |= 128;
                        break;
                    case 8:
                        scheduledDepartureAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, scheduledDepartureAt);
                        seen |= 256;
                        break;
                    case 9:
                        scheduledArrivalAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, scheduledArrivalAt);
                        seen |= 512;
                        break;
                    case 10:
                        departedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, departedAt);
                        seen |= 1024;
                        break;
                    case 11:
                        arrivedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, arrivedAt);
                        seen |= 2048;
                        break;
                    case 12:
                        // Non-null object and list elements (tracking, helpers, stops, cargo,
                        // dangerousGoods, pickupPhotoUrls, containers, can) are read with decodeSerializableElement, while
                        // nullable ones use decodeNullableSerializableElement.
                        tracking = (Tracking) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, Tracking.$serializer.INSTANCE, tracking);
                        seen |= 4096;
                        break;
                    case 13:
                        vehicle = (Vehicle) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, Vehicle.$serializer.INSTANCE, vehicle);
                        seen |= 8192;
                        break;
                    case 14:
                        helpers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, serializers[14], helpers);
                        seen |= 16384;
                        break;
                    case 15:
                        notes = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, notes);
                        seen |= 32768;
                        break;
                    case 16:
                        tripDays = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, tripDays);
                        seen |= 65536;
                        break;
                    case 17:
                        myPay = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, myPay);
                        seen |= 131072;
                        break;
                    case 18:
                        stops = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 18, serializers[18], stops);
                        seen |= 262144;
                        break;
                    case 19:
                        cargo = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 19, serializers[19], cargo);
                        seen |= 524288;
                        break;
                    case 20:
                        dangerousGoods = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 20, serializers[20], dangerousGoods);
                        seen |= 1048576;
                        break;
                    case 21:
                        totals = (Totals) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, Totals.$serializer.INSTANCE, totals);
                        seen |= 2097152;
                        break;
                    case 22:
                        pod = (Pod) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, Pod.$serializer.INSTANCE, pod);
                        seen |= 4194304;
                        break;
                    case 23:
                        // Read as a primitive int with decodeIntElement, so no cast or serializer is involved.
                        pickupPhotos = compositeDecoder.decodeIntElement(serialDescriptor, 23);
                        seen |= 8388608;
                        break;
                    case 24:
                        pickupPhotoUrls = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 24, serializers[24], pickupPhotoUrls);
                        seen |= 16777216;
                        break;
                    case 25:
                        leg = (TripLeg) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, TripLeg.$serializer.INSTANCE, leg);
                        seen |= 33554432;
                        break;
                    case 26:
                        containers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 26, serializers[26], containers);
                        seen |= 67108864;
                        break;
                    case 27:
                        budget = (Budget) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, Budget.$serializer.INSTANCE, budget);
                        seen |= 134217728;
                        break;
                    case 28:
                        can = (Can) compositeDecoder.decodeSerializableElement(serialDescriptor, 28, Can.$serializer.INSTANCE, can);
                        seen |= 268435456;
                        break;
                    // Any index outside 0 to 28 aborts decoding by throwing UnknownFieldException with that
                    // index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Called once after the loop ends and before the object is built, so it is not reached
            // if decoding threw earlier.
            compositeDecoder.endStructure(serialDescriptor);
            // Argument order must match the constructor parameter order, which follows descriptor
            // index order with seen first.
            return new TripDetail(seen, id, code, status, company, role, plateNumber, origin, destination, scheduledDepartureAt, scheduledArrivalAt, departedAt, arrivedAt, tracking, vehicle, helpers, notes, tripDays, myPay, stops, cargo, dangerousGoods, totals, pod, pickupPhotos, pickupPhotoUrls, leg, containers, budget, can);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the three required strings unconditionally. Each other field is written only when
         * compositeEncoder.shouldEncodeElementDefault returns true or the value differs from the default the constructor
         * would apply, so decoding the output restores an equal object.
         */
        public final void serialize(Encoder encoder, TripDetail tripDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tripDetail, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TripDetail.serializers;
            // Indices passed here must match the element order declared in the static block.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, tripDetail.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, tripDetail.code);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, tripDetail.status);
            // A null company is omitted unless shouldEncodeElementDefault says otherwise; a non-null one is written through
            // the nullable path encodeNullableSerializableElement.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || tripDetail.company != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tripDetail.company);
            }
            // Omitted when equal to "driver", the same default the constructor applies when "as"
            // is absent.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(tripDetail.role, "driver")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, tripDetail.role);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || tripDetail.plateNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, tripDetail.plateNumber);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || tripDetail.origin != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, tripDetail.origin);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || tripDetail.destination != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, tripDetail.destination);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || tripDetail.scheduledDepartureAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, tripDetail.scheduledDepartureAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || tripDetail.scheduledArrivalAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, tripDetail.scheduledArrivalAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || tripDetail.departedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, tripDetail.departedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || tripDetail.arrivedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, tripDetail.arrivedAt);
            }
            // Compared against a freshly built Tracking, so any Tracking equal to the default is
            // left out of the output.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(tripDetail.tracking, new Tracking())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 12, Tracking.$serializer.INSTANCE, tripDetail.tracking);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || tripDetail.vehicle != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, Vehicle.$serializer.INSTANCE, tripDetail.vehicle);
            }
            // Lists are omitted when they equal kotlin.collections.EmptyList, the value the constructor uses when the
            // key is missing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(tripDetail.helpers, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 14, serializers[14], tripDetail.helpers);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || tripDetail.notes != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, tripDetail.notes);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || tripDetail.tripDays != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, tripDetail.tripDays);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || tripDetail.myPay != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, tripDetail.myPay);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(tripDetail.stops, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 18, serializers[18], tripDetail.stops);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || !Intrinsics.areEqual(tripDetail.cargo, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 19, serializers[19], tripDetail.cargo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(tripDetail.dangerousGoods, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 20, serializers[20], tripDetail.dangerousGoods);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || tripDetail.totals != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, Totals.$serializer.INSTANCE, tripDetail.totals);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || tripDetail.pod != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, Pod.$serializer.INSTANCE, tripDetail.pod);
            }
            // Note the argument order of encodeIntElement here: descriptor, index, then value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || tripDetail.pickupPhotos != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 23, tripDetail.pickupPhotos);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || !Intrinsics.areEqual(tripDetail.pickupPhotoUrls, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 24, serializers[24], tripDetail.pickupPhotoUrls);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || tripDetail.leg != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, TripLeg.$serializer.INSTANCE, tripDetail.leg);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || !Intrinsics.areEqual(tripDetail.containers, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 26, serializers[26], tripDetail.containers);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || tripDetail.budget != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, Budget.$serializer.INSTANCE, tripDetail.budget);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || !Intrinsics.areEqual(tripDetail.can, new Can())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 28, Can.$serializer.INSTANCE, tripDetail.can);
            }
            // Called after every element has been offered to the encoder and closes the structure
            // opened by encoder.beginStructure.
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Returns PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, since TripDetail has no type parameters.
         */
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; the cast throws ClassCastException if given anything other than a
         * TripDetail.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TripDetail) o);
        }
    }
}
