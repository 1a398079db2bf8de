/*
 * Holds two ActionStateLiveData loaders that run the repository calls on the IO dispatcher inside
 * viewModelScope, so they are cancelled with the view model. characterResource reads characterId
 * at run time, so the id must be set first; an unset id sends 0.
 */
package com.qualalix.hoponindia.ui.demoapicall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class DemoViewModel(private val repository: DemoRepository) : ViewModel() {
    val characterId = MutableLiveData<Int>()

    val charactersResource: ActionStateLiveData<Any> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.getCharacters()
        }

    val characterResource: ActionStateLiveData<Any> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.getCharacter(characterId.value ?: 0)
        }
}
