/*
 * Holds the single required navigation argument "item" for the detail screen and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle are the entry
 * points: each checks that the key is present and non-null, and throws otherwise. toBundle and
 * toSavedStateHandle write the item back, as a Parcelable when Item implements it and as a
 * Serializable otherwise. Builder starts either from an existing instance's map or from an item,
 * and build hands its map to the private constructor, which copies it. equals and hashCode look
 * only at the item.
 */
package com.dalvavel.gif2video.ui.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dalvavel.gif2video.Item;

import java.io.Serializable;
import java.util.HashMap;

public class GifDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "item" is the only key written here, and every instance the
   * shown factories and Builder return holds it.
   */
  private final HashMap arguments = new HashMap();

  private GifDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so a later setItem on the Builder does not change an instance it already
   * built.
   */
  private GifDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GifDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GifDetailFragmentArgs __result = new GifDetailFragmentArgs();
    // Sets the class loader so that bundle.get below can rebuild the app's Item class when
    // unparcelling.
    bundle.setClassLoader(GifDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // This tests the Item type, not the value, so it gives the same answer on every call: either
      // every bundle passes or every call throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Item.class) || Serializable.class.isAssignableFrom(Item.class)) {
        // bundle.get is untyped, so a stored value of another type fails here with
        // ClassCastException.
        Item item = (Item) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GifDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GifDetailFragmentArgs __result = new GifDetailFragmentArgs();
    // Unlike fromBundle, no class loader or Parcelable/Serializable check is needed, because
    // SavedStateHandle hands back the object itself.
    if (savedStateHandle.contains("item")) {
      Item item = (Item) savedStateHandle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Item getItem() {
    // Unchecked cast from the raw map; it returns null only if "item" is absent, which the
    // factories and Builder rule out.
    return (Item) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      Item item = (Item) arguments.get("item");
      // A Parcelable Item, or a null value, goes in with putParcelable, so a null is stored under
      // the key rather than skipped. An Item that is only Serializable and non-null goes in with
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        __result.putParcelable("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.putSerializable("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("item")) {
      Item item = (Item) arguments.get("item");
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        // Uses the same type choice as toBundle; the cast only picks which overload-free type is
        // checked before storing.
        __result.set("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.set("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GifDetailFragmentArgs that = (GifDetailFragmentArgs) object;
    // Compares key presence first, so an instance lacking "item" never equals one that holds it,
    // even though getItem returns null for the missing key.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on the item, matching equals. Example: an item with hash 7 gives 31 * 1 + 7 =
    // 38.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GifDetailFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setItem calls on this builder leave the original
     * unchanged.
     */
    public Builder(GifDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Item item) {
      // @NonNull is not enforced at runtime, so a null is rejected here explicitly.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    @NonNull
    public GifDetailFragmentArgs build() {
      GifDetailFragmentArgs result = new GifDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItem(@NonNull Item item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      // Replaces any item already set, and returns this so calls can be chained.
      this.arguments.put("item", item);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Item getItem() {
      return (Item) arguments.get("item");
    }
  }
}
