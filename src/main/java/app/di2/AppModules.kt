/*
 * Declares the app's Koin definitions: one module of view models and one of data bindings. Most
 * view models take one constructor argument resolved with get(), while eight are built by factory
 * objects that receive the scope and definition parameters. Both modules must be loaded into a
 * Koin container before any of these types can be resolved.
 */
package app.di2

import app.format.DefaultAppMarker
import app.marker.AppMarker
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel
import com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaViewModel
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel
import com.bravilin.riveryardtheatre.viewmodel.HealthViewModel
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel
import com.bravilin.riveryardtheatre.viewmodel.HomeViewModel
import com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel
import com.bravilin.riveryardtheatre.viewmodel.LeadViewModel
import com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import com.bravilin.riveryardtheatre.viewmodel.MineViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel
import com.bravilin.riveryardtheatre.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    // Every view model is a factory definition flagged as a view model: Koin builds a fresh one
    // for each view model store that asks for it.
    @JvmField
    val viewModelModule = module {
        // get() resolves the single constructor argument by its declared type, and Koin throws at
        // lookup time if no definition matches.
        viewModel { LeadViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { TheaterListViewModel(get()) }
        viewModel { CollectViewModel(get()) }
        viewModel { DramaViewModel(get()) }
        viewModel { LittleVideoViewModel(get()) }
        // Here this is the resolving Scope and it is the DefinitionParameters; these factories
        // ignore the parameters, so values passed with parametersOf never reach the view model.
        viewModel { DramaDetailViewModelFactory(this, it) }
        viewModel { DramaSearchViewModelFactory(this, it) }
        viewModel { AllCollectViewModelFactory(this, it) }
        viewModel { HistoryViewModelFactory(this, it) }
        viewModel { HotDramaListViewModelFactory(this, it) }
        viewModel { TheaterViewModelFactory(this, it) }
        viewModel { HealthViewModelFactory(this, it) }
        viewModel { HealthDetailViewModelFactory(this, it) }
        viewModel { AuditTheaterViewModel(get()) }
    }

    // A single: one instance for the container's lifetime; every AppMarker lookup yields
    // DefaultAppMarker.
    @JvmField
    val dataModule = module {
        // The explicit AppMarker type makes lookups by the interface succeed; a lookup by
        // DefaultAppMarker's own type would not match this binding.
        single<AppMarker> { DefaultAppMarker }
    }

}
