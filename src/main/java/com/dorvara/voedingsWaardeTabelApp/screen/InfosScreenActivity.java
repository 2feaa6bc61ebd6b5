/*
 * Lists the information elements stored under the "parentId" extra and routes taps on them.
 * loadFoundInformationElementsData falls back to -1 when the intent or the extra is missing. It
 * then asks the repository for the children of that id. A tap records the item in userInteraction.
 * Key 1 opens the purchasable-features screen, keys 2 and 4 open another instance of this list
 * with that key, and any other key opens the details screen for the item.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;

import java.util.List;

public class InfosScreenActivity extends AbstractInfosScreenActivity {

    @Override
    List<InformationElement> loadFoundInformationElementsData(final Intent selectedIntent) {
        long parentId = -1;
        if (selectedIntent != null) {
            parentId = selectedIntent.getLongExtra("parentId", -1);
        }

        final List<InformationElement> infos = this.repository.getInformationElementsOnParentKey(parentId);

        return infos;
    }

    @Override
    protected void handleClickOnListItem(final InformationElement item) {
        this.userInteraction.setSelectedInformationElement(item);
        // Keys 1, 2 and 4 are fixed routing values; every other key falls through to the details
        // screen.
        if (item.getKey() == 1) {
            PurchasebleFeaturesScreenActivity.startFromIntent(InfosScreenActivity.this, item.getKey());
        } else if (item.getKey() == 2) {
            InfosScreenActivity.startFromIntent(InfosScreenActivity.this, item.getKey());
        } else if (item.getKey() == 4) {
            InfosScreenActivity.startFromIntent(InfosScreenActivity.this, item.getKey());
        } else
            InfoDetailsScreenActivity.startFromIntent(InfosScreenActivity.this, item);
    }

}
