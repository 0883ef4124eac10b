/*
 * Renders a scrollable explanation of the ROI figure. It shows an intro text, then a grouped card
 * with the ROI formula and a worked example, then a dimmed block explaining the profit, cost and
 * human-expense inputs, and finally a full-width button whose click goes to the caller. Only the
 * worked examples vary: getDescriptionsStrings maps the currency symbol and package type to four
 * string resource IDs, and the composable resolves them with stringResource. A preview function
 * wraps the screen in the app theme with fixed sample values.
 */
package com.zenlalin.android.feature.report.story.roi.description

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.cell.WrapperCell
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.util.livedata.Quadruple

@Composable
fun ReportRoiDescriptionContent(
	currency: String,
	packageType: SubscriptionPackageType,
	onGoogleAnalyticsClick: () -> Unit,
) {
	// Positional destructuring, so these names must follow the order in which
	// getDescriptionsStrings fills its Quadruple: ROI, profit, cost, human expenses. Reordering
	// either side silently places an example under the wrong heading.
	val (
		roiFormulaExample,
		profitFormulaExample,
		zenlalinCostFormulaExample,
		humanExpensesFormulaExample,
	) = getDescriptionsStrings(currency, packageType)

	// The modifier order puts verticalScroll before padding, so the padding lies inside the
	// scrolled content and scrolls with it. The bottom inset is zero because the button's own
	// bottom padding closes the screen.
	Column(
		modifier = Modifier
			.verticalScroll(rememberScrollState())
			.padding(
				start = MaterialTheme.spacing.medium,
				end = MaterialTheme.spacing.medium,
				top = MaterialTheme.spacing.medium,
				bottom = 0.dp
			),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(R.string.report_roi_description_description),
			color = MaterialTheme.colors.grey900,
			style = MaterialTheme.typography.bodyLarge
		)
		// The ROI block and the dimmed block share this one WrapperCell. Its top padding separates
		// it from the intro text.
		WrapperCell(
			modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
		) {
			Column(modifier = Modifier) {
				Text(
					text = stringResource(R.string.report_roi_description_roi),
					modifier = Modifier.padding(top = MaterialTheme.spacing.small),
					color = MaterialTheme.colors.grey900,
					style = MaterialTheme.typography.titleSmall
				)
				Text(
					text = stringResource(R.string.report_roi_description_roi_formula),
					modifier = Modifier.padding(top = MaterialTheme.spacing.small),
					color = MaterialTheme.colors.grey900,
					style = MaterialTheme.typography.bodyMedium
				)
				// This resource ID is the only ROI text that depends on currency and package.
				// Italic body-small styling marks it as an example rather than a definition.
				Text(
					text = stringResource(roiFormulaExample),
					modifier = Modifier.padding(top = MaterialTheme.spacing.small),
					color = MaterialTheme.colors.grey900,
					style = MaterialTheme.typography.bodySmall,
					fontStyle = FontStyle.Italic
				)
				// Splits the headline ROI formula from the inputs it is computed from.
				Divider(
					modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
					color = MaterialTheme.colors.grey300
				)
				// The alpha applies to the whole subtree at once, so every text below is faded to
				// 75% on top of its own grey900 colour. This makes these inputs read as secondary
				// to ROI.
				Column(
					modifier = Modifier.alpha(alpha = 0.75f)
				) {
					Text(
						text = stringResource(R.string.report_roi_description_profit),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.titleSmall
					)
					Text(
						text = stringResource(R.string.report_roi_description_profit_formula),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.bodyMedium
					)
					Text(
						text = stringResource(profitFormulaExample),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.bodySmall,
						fontStyle = FontStyle.Italic
					)
					// Unlike the profit and human-expense sections, the cost section has a heading
					// and an example but no generic formula line.
					Text(
						text = stringResource(R.string.report_roi_description_zenlalin_cost),
						modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.titleSmall
					)
					Text(
						text = stringResource(zenlalinCostFormulaExample),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.bodySmall,
						fontStyle = FontStyle.Italic
					)
					Text(
						text = stringResource(R.string.report_roi_description_human_expenses),
						modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.titleSmall
					)
					Text(
						text = stringResource(R.string.report_roi_description_human_expenses_formula),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.bodyMedium
					)
					Text(
						text = stringResource(humanExpensesFormulaExample),
						modifier = Modifier.padding(top = MaterialTheme.spacing.small),
						color = MaterialTheme.colors.grey900,
						style = MaterialTheme.typography.bodySmall,
						fontStyle = FontStyle.Italic
					)
				}
			}
		}
		// This button supplies the screen's only bottom spacing, because the outer column's bottom
		// padding is zero.
		ZenlalinButton(
			text = stringResource(R.string.report_roi_description_button_google_analytics),
			onClick = onGoogleAnalyticsClick,
			modifier = Modifier
				.fillMaxWidth()
				.align(Alignment.CenterHorizontally)
				.padding(
					start = 0.dp,
					end = 0.dp,
					top = MaterialTheme.spacing.medium,
					bottom = MaterialTheme.spacing.small
				)
		)
	}
}

/**
 * Chooses the example texts by exact string match on the currency symbol and by package type. The
 * profit example varies only with currency. For example, ("€", STANDARD) yields the eur_standard
 * IDs with the shared eur profit text. Any other symbol, such as "$" or an empty string, falls
 * into the final branch and gets the euro PRO set.
 */
fun getDescriptionsStrings(
	currency: String,
	packageType: SubscriptionPackageType
): Quadruple<Int, Int, Int, Int> {
	return when {
		currency == "Kč" && packageType == SubscriptionPackageType.PRO -> {
			Quadruple(
				R.string.report_roi_description_roi_formula_example_czk_pro,
				R.string.report_roi_description_profit_formula_example_czk,
				R.string.report_roi_description_zenlalin_value_czk_pro,
				R.string.report_roi_description_human_expenses_formula_example_czk_pro,
			)
		}
		// Inequality with PRO sends every other package value to the standard examples, so a new
		// package type would show standard figures here.
		currency == "Kč" && packageType != SubscriptionPackageType.PRO -> {
			Quadruple(
				R.string.report_roi_description_roi_formula_example_czk_standard,
				R.string.report_roi_description_profit_formula_example_czk,
				R.string.report_roi_description_zenlalin_value_czk_standard,
				R.string.report_roi_description_human_expenses_formula_example_czk_standard,
			)
		}
		currency == "€" && packageType == SubscriptionPackageType.PRO -> {
			Quadruple(
				R.string.report_roi_description_roi_formula_example_eur_pro,
				R.string.report_roi_description_profit_formula_example_eur,
				R.string.report_roi_description_zenlalin_value_eur_pro,
				R.string.report_roi_description_human_expenses_formula_example_eur_pro,
			)
		}
		currency == "€" && packageType != SubscriptionPackageType.PRO -> {
			Quadruple(
				R.string.report_roi_description_roi_formula_example_eur_standard,
				R.string.report_roi_description_profit_formula_example_eur,
				R.string.report_roi_description_zenlalin_value_eur_standard,
				R.string.report_roi_description_human_expenses_formula_example_eur_standard,
			)
		}
		else -> {
			// This fallback repeats the euro PRO branch exactly, so an unmatched currency gets
			// euro-denominated examples regardless of package type.
			Quadruple(
				R.string.report_roi_description_roi_formula_example_eur_pro,
				R.string.report_roi_description_profit_formula_example_eur,
				R.string.report_roi_description_zenlalin_value_eur_pro,
				R.string.report_roi_description_human_expenses_formula_example_eur_pro,
			)
		}
	}
}

/**
 * Five preview configurations cover light, dark, tall, landscape and tablet sizes. The darkTheme
 * default reads the system setting, so the night uiMode preview renders in dark colours.
 */
@Composable
@Preview(name = "default", showBackground = true)
@Preview(name = "default: dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "default: dp[720x1440] dpi[240] light", showBackground = false, widthDp = 720, heightDp = 1440, device = "spec:width=720dp,height=1440dp,dpi=240")
@Preview(name = "default: landscape[1440x720] dpi[240] light", showBackground = false, widthDp = 1440, heightDp = 720, device = "spec:width=1440dp,height=720dp,dpi=240")
@Preview(name = "default: tablet[1920x1080] dpi[213] light", showBackground = false, widthDp = 960, heightDp = 540, device = "spec:width=960dp,height=540dp,dpi=213")
fun ReportRoiDescriptionContentPreview(
	darkTheme: Boolean = isSystemInDarkTheme()
) {
	ZenlalinTheme(
		darkTheme = darkTheme
	) {
		// The fixed Kč and PRO arguments mean the previews only ever show the first branch of
		// getDescriptionsStrings. The click handler is a no-op.
		ReportRoiDescriptionContent(
			currency = "Kč",
			packageType = SubscriptionPackageType.PRO,
			onGoogleAnalyticsClick = {}
		)
	}
}
