package app.adapters;

import com.appx.core.model.SocialHelpModel;

import java.util.Objects;

// DiffUtil is used to only change the items that differs in list
public final class SocialHelpDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
	/**
	 * Both items must be SocialHelpModel instances, or the cast throws.
	 */
	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		return Objects.equals((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
	}
	
	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		return ((SocialHelpModel) oldItem).getIcon() == ((SocialHelpModel) newItem).getIcon();
	}
}
