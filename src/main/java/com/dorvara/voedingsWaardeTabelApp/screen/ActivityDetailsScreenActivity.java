/*
 * Loads the physical activity to show from the launching Intent's "id" long extra through the
 * shared repository, returning null when there is no usable id.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Intent;

import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;

public class ActivityDetailsScreenActivity extends AbstractActivityDetailsScreenActivity
{
  
  @Override
  PhysicalActivity loadSelectedActivityData(Intent intent)
  {
    PhysicalActivity physicalActivity = null;
    if (intent!=null)
    {
      // A missing extra yields the default -1, which the check below treats as no selection, so
      // the method returns null and refresh shows nothing.
      Long id = intent.getLongExtra("id", -1);
      if (id>-1)
      {
        physicalActivity = repository.getPhysicalActivityOnKey(id);
      }
    }    
    return physicalActivity;
  }

}
