/*
 * Renders one editable row per contact property in the UI state and reports each edit to the view
 * model as an action tagged with that property's key. Text and number properties share a text
 * field, while boolean properties get a selector. Every row has medium padding at the start, top
 * and end but none at the bottom.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.contact.ContactPropertyType
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiAction
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyUiState
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyViewModel

@Composable
fun FillContactPropertyFields(
  uiState: FillContactPropertyUiState,
  viewModel: FillContactPropertyViewModel,
) {
  // Rows appear in the order of uiState.properties.
  uiState.properties.forEach { property ->
    when (property.type) {
      ContactPropertyType.TEXT,
      ContactPropertyType.NUMBER,
        -> {
        val modifier = Modifier.padding(
          start = MaterialTheme.spacing.medium,
          top = MaterialTheme.spacing.medium,
          end = MaterialTheme.spacing.medium,
        )
        // The callback is remembered against both viewModel and property, so it is rebuilt when
        // the property changes and always dispatches the key of the row being shown.
        val onTextChange: (String) -> Unit = remember(viewModel, property) {
          {
            // Number properties are also sent as raw text, with no parsing here.
            viewModel.dispatch(FillContactPropertyUiAction.PropertyValueTextChanged(property.key, it))
          }
        }
        PropertyEditText(
          property = property,
          onValueChange = onTextChange,
          modifier = modifier,
        )
      }

      ContactPropertyType.BOOLEAN -> {
        val modifier = Modifier.padding(
          start = MaterialTheme.spacing.medium,
          top = MaterialTheme.spacing.medium,
          end = MaterialTheme.spacing.medium,
        )
        // Same keying as the text callback, carrying the new Boolean instead.
        val onValueChange: (Boolean) -> Unit = remember(viewModel, property) {
          {
            viewModel.dispatch(FillContactPropertyUiAction.PropertyValueBooleanChanged(property.key, it))
          }
        }
        PropertySelector(
          property = property,
          onValueChange = onValueChange,
          modifier = modifier,
        )
      }
    }
  }
}
