package com.telrario.bhr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable so a list of durations can travel in a Bundle. toString() gives the title, which the
 * spinner shows.
 */
data class LeaveDuration(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
) : Parcelable {
    override fun toString(): String {
        return title
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaveDuration> {
            override fun createFromParcel(parcel: Parcel) = LeaveDuration(parcel.readInt(), parcel.readString().toString())
            override fun newArray(size: Int) = arrayOfNulls<LeaveDuration>(size)
        }
    }
}
