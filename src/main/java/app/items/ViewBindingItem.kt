/*
 * Base for Groupie rows backed by view bindings, where subclasses give the layout id, build the
 * binding from the inflated view and fill it.
 */
package app.items

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A Groupie row that is shown through a view binding: the binding is made once per holder from
 * the inflated view and handed to bind on every bind.
 */
abstract class ViewBindingItem : Item<ViewBindingItem.BindingHolder>() {
    abstract fun getLayoutId(): Int

    abstract fun createBinding(view: View): ViewBinding

    abstract fun bind(binding: ViewBinding)

    override fun getLayout() = getLayoutId()

    /**
     * Runs once per holder, so createBinding should only wrap the view, and filling it belongs in
     * bind.
     */
    override fun createViewHolder(itemView: View) = BindingHolder(createBinding(itemView))

    override fun bind(viewHolder: BindingHolder, position: Int) = bind(viewHolder.binding)

    class BindingHolder(val binding: ViewBinding) : GroupieViewHolder(binding.root)
}
