/*
 * Parcels a layout resource, a view id and a string-to-int map. writeToParcel writes the layout,
 * then the id, then the map as a Bundle, and the Parcel constructor must read them back in that
 * same order.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.HashMap;

public final class SavedLayoutState implements Parcelable {
    public static final Parcelable.Creator<SavedLayoutState> CREATOR = new Parcelable.Creator<SavedLayoutState>() {
        @Override
        public SavedLayoutState createFromParcel(Parcel source) {
            return new SavedLayoutState(source);
        }

        @Override
        public SavedLayoutState[] newArray(int size) {
            return new SavedLayoutState[size];
        }
    };
    @IdRes
    public int idRes = -1;
    @LayoutRes
    public int layoutRes;
    public HashMap<String, Integer> mapIntId;

    public SavedLayoutState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.layoutRes);
        dest.writeInt(this.idRes);
        Bundle bundle = new Bundle();
        // `mapIntId` must be set before parceling. A null map, or a null value being unboxed,
        // throws NullPointerException.
        for (String key : this.mapIntId.keySet()) {
            bundle.putInt(key, this.mapIntId.get(key));
        }
        dest.writeBundle(bundle);
    }

    public SavedLayoutState(Parcel in) {
        this.layoutRes = in.readInt();
        this.idRes = in.readInt();
        // Restores the bundle using this class's loader. The map is rebuilt as a fresh HashMap.
        Bundle bundle = in.readBundle(SavedLayoutState.class.getClassLoader());
        this.mapIntId = new HashMap<>();
        for (String key : bundle.keySet()) {
            this.mapIntId.put(key, Integer.valueOf(bundle.getInt(key)));
        }
    }
}
