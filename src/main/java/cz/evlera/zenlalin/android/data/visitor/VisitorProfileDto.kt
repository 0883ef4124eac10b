/*
 * Builds a parcelable snapshot of a visitor's profile by merging a Visitor and a Contact, so the
 * profile can be passed between Android components through a Parcel. The public map adds the
 * visitor's variable map and calls a private overload. That overload fills each field from the
 * contact first and the visitor second, and turns the variables into customer-info entries.
 * writeToParcel and createFromParcel must handle the fields in the same order. Lists travel as a
 * count followed by their elements, and the nullable visit count travels as a presence flag
 * followed by its value.
 */
package cz.evlera.zenlalin.android.data.visitor

import android.os.Parcel
import android.os.Parcelable
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.CustomerInfo
import java.text.DecimalFormat

/**
 * name is the only non-null string field; map falls back to an empty string, so a round trip
 * through the parcel always has a value to read back.
 */
data class VisitorProfileDto(
    val visitorId: String?,
    val conversationId: String?,
    val contactId: String?,
    val isOnline: Boolean,
    val name: String,
    val email: String?,
    val phone: String?,
    val platform: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val visitedPages: List<VisitedPage>,
    val note: String?,
    val browser: String?,
    val browserCode: String?,
    val ipAddress: String?,
    val customerInfo: List<CustomerInfo>,
    val referer: String?,
    val currentPageTitle: String?,
    val isVisitorBlocked: Boolean,
    val visitsCount: Int?,
    val status: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorProfileDto> = object : Parcelable.Creator<VisitorProfileDto> {
            // Reads the fields in exactly the order writeToParcel writes them; if one side changes
            // without the other, every later read shifts onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): VisitorProfileDto {
                val visitorId = parcel.readString()
                val conversationId = parcel.readString()
                val contactId = parcel.readString()
                // Booleans travel as ints, and any nonzero value means true.
                val isOnline = parcel.readInt() != 0
                val name = parcel.readString()
                val email = parcel.readString()
                val phone = parcel.readString()
                val platform = parcel.readString()
                val city = parcel.readString()
                val country = parcel.readString()
                val countryCode = parcel.readString()
                // The count prefix gives the list its capacity and sets how many elements to read
                // next.
                val visitedPagesSize = parcel.readInt()
                val visitedPages = ArrayList<VisitedPage>(visitedPagesSize)
                repeat(visitedPagesSize) {
                    visitedPages.add(VisitedPage.CREATOR.createFromParcel(parcel))
                }
                val note = parcel.readString()
                val browser = parcel.readString()
                val browserCode = parcel.readString()
                val ipAddress = parcel.readString()
                val customerInfoSize = parcel.readInt()
                val customerInfo = ArrayList<CustomerInfo>(customerInfoSize)
                repeat(customerInfoSize) {
                    // This class's class loader resolves the concrete CustomerInfo subtype named
                    // in the parcel; the writer stored one entry per counted slot.
                    customerInfo.add(parcel.readParcelable(VisitorProfileDto::class.java.classLoader)!!)
                }
                val referer = parcel.readString()
                val currentPageTitle = parcel.readString()
                val isVisitorBlocked = parcel.readInt() != 0
                // The second int is read only when the flag is nonzero: flag 0 gives null, and the
                // next read is status.
                val visitsCount = if (parcel.readInt() != 0) parcel.readInt() else null
                val status = parcel.readString()

                return VisitorProfileDto(
                    visitorId = visitorId,
                    conversationId = conversationId,
                    contactId = contactId,
                    isOnline = isOnline,
                    name = name!!,
                    email = email,
                    phone = phone,
                    platform = platform,
                    city = city,
                    country = country,
                    countryCode = countryCode,
                    visitedPages = visitedPages,
                    note = note,
                    browser = browser,
                    browserCode = browserCode,
                    ipAddress = ipAddress,
                    customerInfo = customerInfo,
                    referer = referer,
                    currentPageTitle = currentPageTitle,
                    isVisitorBlocked = isVisitorBlocked,
                    visitsCount = visitsCount,
                    status = status,
                )
            }

            // Required by Parcelable.Creator to build arrays of this type.
            override fun newArray(size: Int): Array<VisitorProfileDto?> = arrayOfNulls(size)
        }

        /**
         * A null visitor also means null variables, which map turns into a single empty
         * customer-info entry unless the user is free.
         */
        fun map(
            visitor: Visitor?,
            contact: Contact?,
            lastPages: List<VisitedPage>?,
            isFreeUser: Boolean,
        ): VisitorProfileDto {
            return VisitorProfileDto.map(visitor, contact, lastPages, visitor?.variablesMap, isFreeUser)
        }

        private fun map(
            visitor: Visitor?,
            contact: Contact?,
            lastPages: List<VisitedPage>?,
            variables: Map<String, Any>?,
            isFreeUser: Boolean,
        ): VisitorProfileDto {
            // Contact values win over visitor values; for example, a null contact displayName and
            // a visitor displayName of "Ann" give "Ann". An empty lastPages list counts as
            // missing, so the code falls back to visitor.resolvePaths() and then to an empty list.
            return VisitorProfileDto(
                visitorId = visitor?.id,
                conversationId = visitor?.chatId,
                contactId = contact?.id,
                isOnline = visitor?.isOnline ?: false,
                name = contact?.displayName ?: visitor?.displayName ?: "",
                email = contact?.email,
                phone = contact?.phone,
                platform = visitor?.platform,
                city = visitor?.city,
                country = visitor?.country,
                countryCode = visitor?.countryCode,
                visitedPages = lastPages?.takeIf { it.isNotEmpty() } ?: visitor?.resolvePaths() ?: emptyList(),
                note = contact?.note,
                browser = visitor?.browser,
                browserCode = visitor?.browserCode,
                ipAddress = visitor?.ipAddress,
                customerInfo = mapCustomerInfo(variables, isFreeUser),
                referer = visitor?.referer,
                currentPageTitle = visitor?.pageTitle,
                isVisitorBlocked = visitor?.banned ?: false,
                visitsCount = visitor?.visitsCount?.toInt(),
                status = visitor?.status,
            )
        }

        /**
         * Free users get only the upsell entry whatever the variables hold; a null map gives one
         * empty entry, while an empty map gives an empty list.
         */
        private fun mapCustomerInfo(variables: Map<String, Any>?, isFreeUser: Boolean): List<CustomerInfo> {
            if (isFreeUser) {
                return listOf(CustomerInfo.UpSellInfo)
            }

            val info = variables?.map { (key, value) ->
                val label = key.replace("_", " ")
                val formattedValue = if (value is Double) {
                    // Doubles keep at most four fraction digits and drop trailing zeros: 3.14159
                    // becomes "3.1416" and 2.0 becomes "2".
                    val numbers = DecimalFormat("###.####")
                    numbers.format(value)
                } else {
                    // Any value that is not a Double is shown through its toString.
                    value.toString()
                }

                CustomerInfo.FilledCustomerInfo(label, formattedValue)
            }

            return info ?: listOf(CustomerInfo.EmptyCustomerInfo)
        }
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel step for step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitorId)
        dest.writeString(conversationId)
        dest.writeString(contactId)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(platform)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(countryCode)
        dest.writeInt(visitedPages.size)
        // Each page is written without a class header, so the reader uses VisitedPage.CREATOR
        // directly.
        visitedPages.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(note)
        dest.writeString(browser)
        dest.writeString(browserCode)
        dest.writeString(ipAddress)
        dest.writeInt(customerInfo.size)
        // writeParcelable records the class name, so subtypes such as UpSellInfo can be rebuilt on
        // read.
        customerInfo.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(referer)
        dest.writeString(currentPageTitle)
        dest.writeInt(if (isVisitorBlocked) 1 else 0)
        // presence flag, followed by the value when present
        if (visitsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(visitsCount)
        }
        dest.writeString(status)
    }
}
