/*
 * Converts the Discount model to and from JSON by way of DiscountCompat. serialize turns Fixed
 * into type code 0 and PerUnit into type code 1, and the Gson context writes that flat object.
 * deserialize has the context read the flat object back and builds the matching Discount subclass
 * from its code. A null discount becomes JSON null, and JSON null becomes null.
 */
package app.data.cache;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializer;

import kotlin.NoWhenBranchMatchedException;

import prio.app.domain.models.Discount;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

public final class DiscountCompatTypeAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext bannerSubscriber) {
        DiscountCompat discountCompat;
        Discount discount = (Discount) obj;
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        if (discount == null) {
            return JsonNull.INSTANCE;
        }
        if (discount instanceof Discount.Fixed) {
            discountCompat = new DiscountCompat(0, ((Discount.Fixed) discount).getDiscountValue());
        } else if (discount instanceof Discount.PerUnit) {
            discountCompat = new DiscountCompat(1, ((Discount.PerUnit) discount).getDiscountValuePerUnit());
        } else {
            // Any Discount subtype other than Fixed and PerUnit has no type code, so serialization
            // stops here.
            throw new NoWhenBranchMatchedException();
        }
        // Write the compat form into a JSON tree through the context's mapper
        JsonElement result = bannerSubscriber.serialize(discountCompat, DiscountCompat.class);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext bannerSubscriber) {
        Discount discount;
        Intrinsics.checkNotNullParameter(type, "type");
        if (jsonElement instanceof JsonNull) {
            return null;
        }
        // The context binds the element to DiscountCompat's two fields; a result with discountType
        // 1 and value 2.5 becomes Discount.PerUnit(2.5) below.
        DiscountCompat discountCompat = (DiscountCompat) bannerSubscriber.deserialize(jsonElement, TypeToken.get(DiscountCompat.class).getType());
        // The context can return null for the element, and that gives a null Discount rather than
        // an error.
        if (discountCompat == null) {
            return null;
        }
        int discountType = discountCompat.discountType;
        double value = discountCompat.value;
        if (discountType == 0) {
            discount = new Discount.Fixed(value);
        } else if (discountType == 1) {
            discount = new Discount.PerUnit(value);
        } else {
            // Type codes other than 0 and 1, such as 2, are rejected instead of being mapped to a
            // default subclass.
            throw new IllegalArgumentException("Unknown discountType: " + discountType);
        }
        return discount;
    }
}
