/*
 * Shows a list of contact entries as RecyclerView rows, each with a heading, a value, an
 * accessibility description and an optional edit icon. onCreateViewHolder inflates one fixed
 * layout, and onBindViewHolder hands each position to bindItem, which calls
 * ContactViewHolder.bind. The inner holder reads the adapter's fields directly: the label mapping,
 * the value provider, the edit settings, the listener and the data list. Every row is formatted
 * for the single personalInformationType given to the adapter. Because holders are recycled, bind
 * resets every view property it touches, including the click listener.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.EmailDomainConverter
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.HeadingText
import com.galdalor.android.identity.PostalAddress2
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.deferredresources.DeferredText

/**
 * The data list is never modified here, so getItemCount and the onlyContact flag both depend on
 * its size as passed in. Editing is off unless an isEditable source is supplied.
 */
class PersonalInformationCardAdapter(
    private val data: List<EmailField>,
    private val informationTypeMapping: Map<String, DeferredText>,
    private val customValueProvider: Function1<PostalAddress2, String?>? = null,
    private val editIconProvider: IconResource? = null,
    private val isEditable: BooleanValueSource = BooleanValueSource.Constant(false),
    private val contactClickListener: ContactClickListener? = null,
    private val personalInformationType: PersonalInformationType,
    private val emailValidator: HeadingText
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onlyContact is true when the adapter holds exactly one entry.
     */
    interface ContactClickListener {
        fun onContactClick(key: String, onlyContact: Boolean)
    }

    enum class PersonalInformationType {
        EMAIL,
        PHONE_NUMBER,
        ADDRESS,
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The email property is the displayed value for every type unless customValueProvider supplies
     * one. It goes through the domain converter only when emailValidator accepts it; otherwise it
     * is shown unchanged.
     */
    fun formatContactValue(contactDetails: EmailField): String {
        val contactValue = if (emailValidator.isValid(contactDetails.email)) {
            EmailDomainConverter.INSTANCE.encodeEmailDomain(contactDetails.email, '@')
        } else {
            contactDetails.email
        }
        return contactValue
    }

    fun bindItem(holder: ContactViewHolder, index: Int) {
        holder.bind(contactDetails = data[index], personalInformationType = personalInformationType)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.identity_personal_information_list_item, parent, false)
        return ContactViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ContactViewHolder and there are
     * no view types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ContactViewHolder, position)
    }

    inner class ContactViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder and then cached; the !! throws if the layout has
         * no view with this id.
         */
        private val headingLazy: Lazy<TextView> = lazy {
            itemView.findViewById(R.id.heading)!!
        }
        private val personalInformationHeading: TextView
            get() = headingLazy.value

        private val contentLazy: Lazy<TextView> = lazy {
            itemView.findViewById(R.id.content)!!
        }

        private val personalInformationContent: TextView
            get() = contentLazy.value

        private val editIconLazy: Lazy<ImageView> = lazy {
            itemView.findViewById(R.id.edit_icon)!!
        }
        private val personalInformationEditIcon: ImageView
            get() = editIconLazy.value

        fun bind(
            contactDetails: EmailField,
            personalInformationType: PersonalInformationType
        ) {
            // Uses the mapped DeferredText resolved against the row's context, or the raw type
            // string when no mapping exists, so an unmapped type "home" shows as "home".
            var contactDetailTypeName: CharSequence? = informationTypeMapping
                .get(contactDetails.type)?.let {
                    it.resolve(itemView.context)
                } ?: contactDetails.type

            val location = personalInformationHeading

            // Primary entries wrap the label in a format string chosen by type; other entries show
            // the label alone.
            val textToSet = if (contactDetails.isPrimary) {
                when (personalInformationType) {
                    PersonalInformationType.EMAIL -> {
                        itemView.context.getString(
                            R.string.identity_userprofile_personalinfo_email_primary,
                            contactDetailTypeName
                        )
                    }

                    PersonalInformationType.PHONE_NUMBER -> {
                        itemView.context.getString(
                            R.string.identity_userprofile_personalinfo_phonenumber_primary,
                            contactDetailTypeName
                        )
                    }

                    PersonalInformationType.ADDRESS -> {
                        itemView.context.getString(
                            R.string.identity_userprofile_personalinfo_address_primary,
                            contactDetailTypeName
                        )
                    }
                }
            } else {
                contactDetailTypeName
            }

            location.text = textToSet
            // Hides the heading whenever the resolved text is empty, so no blank line is left.
            personalInformationHeading.isVisible = personalInformationHeading.text.isNotEmpty()
            // The custom value provider only applies to postal addresses.
            personalInformationContent.text = customValueProvider?.let {
                if (contactDetails is PostalAddress2) it.invoke(contactDetails) else null
            } ?: formatContactValue(
                contactDetails
            )

            val accessibilityStringPrefix = when (personalInformationType) {
                PersonalInformationType.EMAIL -> {
                    itemView.context.getString(R.string.identity_userprofile_personalinfo_accessibility_email_edit)
                }

                PersonalInformationType.PHONE_NUMBER -> {
                    itemView.context.getString(R.string.identity_userprofile_personalinfo_accessibility_phonenumber_edit)
                }

                PersonalInformationType.ADDRESS -> {
                    itemView.context.getString(R.string.identity_userprofile_personalinfo_accessibility_address_edit)
                }
            }

            // Prefix, heading and content are joined with no separator. An empty heading adds
            // nothing.
            itemView.contentDescription =
                accessibilityStringPrefix + "${personalInformationHeading.text}${personalInformationContent.text}"
            // The enabled state is read again on every bind, so a change shows up when rows are
            // rebound.
            val isEditEnabled = isEditable.isEnabled(itemView.context)
            personalInformationEditIcon.isVisible = isEditEnabled
            // With no provider this sets a null drawable, which clears any icon left from a
            // recycled row.
            personalInformationEditIcon.setImageDrawable(editIconProvider?.loadDrawable(itemView.context))

            // Handle click events only when the edit icon is shown.
            if (isEditEnabled) {
                // The lambda captures this bind's entry. If no listener was given, a click does
                // nothing.
                itemView.setOnClickListener {
                    contactClickListener?.onContactClick(
                        contactDetails.key,
                        data.size == 1
                    )
                }
            } else {
                // Clearing is needed because a recycled holder may still carry a listener from an
                // earlier editable bind. Setting a listener makes the view clickable, so
                // clickability is reset explicitly.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }
}
