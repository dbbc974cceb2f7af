package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import org.koin.core.scope.OooO0o_2

object DramaSearchViewModelFactory : (OooO0o_2, o00o00.OooO0OO_2) -> DramaSearchViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. The cast throws on null or a
     * non-Application.
     */
    override fun invoke(scope: OooO0o_2, parameters: o00o00.OooO0OO_2) = DramaSearchViewModel(scope.OooO0OO(null, Application::class, null) as Application)
}
