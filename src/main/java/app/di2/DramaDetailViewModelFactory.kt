package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel
import org.koin.core.scope.OooO0o_2

object DramaDetailViewModelFactory : (OooO0o_2, o00o00.OooO0OO_2) -> DramaDetailViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. The cast throws on null or a
     * non-Application.
     */
    override fun invoke(scope: OooO0o_2, parameters: o00o00.OooO0OO_2) = DramaDetailViewModel(scope.OooO0OO(null, Application::class, null) as Application)
}
