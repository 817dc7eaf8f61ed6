/*
 * Concrete, injectable repository that offers only the shared application actions, with no list,
 * slot or scheduling queries.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import javax.inject.Inject;

public class ApplicationTrackerDataRepository extends ApplicationCTADataRepository {

    @Inject
    public ApplicationTrackerDataRepository(Auth auth, NetworkService service) {
        super(auth, service);
    }
}
