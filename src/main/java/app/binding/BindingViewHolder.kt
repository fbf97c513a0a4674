/*
 * Inflates the given layout with the parent's context without attaching it, then binds the
 * inflated row once at construction and exposes the binding.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<BindingClass : ViewDataBinding>(parent: ViewGroup, layoutRes: Int) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    ) {

    val binding: BindingClass? = DataBindingUtil.bind<BindingClass>(itemView)

}
