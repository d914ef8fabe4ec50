/*
 * Holds one employee record and makes it Parcelable, so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so any change to one must be mirrored in the other. Each
 * nullable Int field is stored as a presence flag followed by its value.
 */
package com.zalmera.kolonbase.api.vo

import android.os.Parcel
import android.os.Parcelable

data class EmployeeSearchResponseItem(
    val id: Int,
    val userAccount: String,
    val userName: String,
    val companyCd: String,
    val companyName: String,
    val deptCode: String,
    val deptName: String,
    val deptOrder: Int?,
    val absence: String?,
    val email: String?,
    val employeeNo: String?,
    val mobileNum: String?,
    val fullPath: String?,
    val task: String?,
    val faxNum: String?,
    val telNum: String?,
    val titleName: String,
    val titleCode: String?,
    val titleOrder: Int?,
    val roleName: String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. The !! reads expect non-null
     * strings, which holds for parcels written by writeToParcel because those properties are
     * non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a presence flag precedes each nullable Int
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userAccount)
        parcel.writeString(userName)
        parcel.writeString(companyCd)
        parcel.writeString(companyName)
        parcel.writeString(deptCode)
        parcel.writeString(deptName)
        // Writes 0 for null, or 1 followed by the value. For example, deptOrder 5 is written as 1,
        // 5, and a null is written as a single 0.
        if (deptOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deptOrder)
        }
        parcel.writeString(absence)
        parcel.writeString(email)
        parcel.writeString(employeeNo)
        parcel.writeString(mobileNum)
        parcel.writeString(fullPath)
        parcel.writeString(task)
        parcel.writeString(faxNum)
        parcel.writeString(telNum)
        parcel.writeString(titleName)
        parcel.writeString(titleCode)
        // Uses the same flag scheme as deptOrder, which the constructor's titleOrder read relies
        // on.
        if (titleOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleOrder)
        }
        parcel.writeString(roleName)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeSearchResponseItem> {
        override fun createFromParcel(parcel: Parcel): EmployeeSearchResponseItem =
            EmployeeSearchResponseItem(parcel)

        override fun newArray(size: Int): Array<EmployeeSearchResponseItem?> =
            arrayOfNulls(size)
    }
}
