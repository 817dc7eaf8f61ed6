/*
 * Dagger module that builds the login flow's pages in two forms: a list of PageContainer wrappers,
 * and a list of PageDescriptor objects made through the PageDescriptorImpl builder. Each provision
 * creates new fragment instances. Both lists follow the order username, OTP, password, and only
 * the container list adds a fourth create-password page.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.views.adapters.PageDescriptor;
import com.brasator.candidate.base.views.adapters.PageDescriptorImpl;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.fragments.LoginOtpFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@ChildActivity
@Module
public class LoginModule {


  @ChildActivity
  @Provides public List<PageContainer> providePages() {
     // The order of the add calls below fixes each page's index: 0 username, 1 OTP, 2 password, 3
     // create password. Every container gets an empty title.
     List<PageContainer> pages = new ArrayList<>();
      PageContainer usernameContainer = new PageContainer(new UsernameFragment(), "");
      PageContainer otpContainer = new PageContainer(new LoginOtpFragment(), "");
      PageContainer passwordContainer = new PageContainer(new PasswordFragment(), "");
      PageContainer createPasswordContainer = new PageContainer(new CreatePasswordFragment(), "");


      pages.add(usernameContainer);
      pages.add(otpContainer);
      pages.add(passwordContainer);
      pages.add(createPasswordContainer);
      return pages;
  }


  @ChildActivity
  @Provides public List<PageDescriptor> providePage() {
     // Three descriptors in index order 0 username, 1 OTP, 2 password. No create-password entry is
     // included here.
     List<PageDescriptor> pages = new ArrayList<>();
      PageDescriptor usernameContainer = createUsernameDescriptor();
      PageDescriptor otpContainer = createOtpDescriptor();
      PageDescriptor passwordContainer = createPasswordDescriptor();

      pages.add(usernameContainer);
      pages.add(otpContainer);
      pages.add(passwordContainer);
      return pages;
  }

    private PageDescriptor createPasswordDescriptor() {
        // Each descriptor pairs a new fragment with its class name as tag and its layout resource
        // as page id, with an empty title. Class-name tags keep the three pages' tags distinct.
        return new PageDescriptorImpl.PageDescriptorBuilder()
                .setFragment(new PasswordFragment())
                .setFragmentTag(PasswordFragment.class.getName())
                .setPageId(R.layout.fragment_password_3)
                .setPageTile("")
                .createPageDescriptorImpl();
    }

    private PageDescriptor createOtpDescriptor() {
        return new PageDescriptorImpl.PageDescriptorBuilder()
                .setFragment(new LoginOtpFragment())
                .setPageId(R.layout.fragment_otp)
                .setPageTile("")
                .setFragmentTag(LoginOtpFragment.class.getName())
                .createPageDescriptorImpl();
    }

    private PageDescriptor createUsernameDescriptor() {
      // Same pattern for the username page, with its own layout resource as page id.
      return new PageDescriptorImpl.PageDescriptorBuilder()
              .setFragment(new UsernameFragment())
              .setFragmentTag(UsernameFragment.class.getName())
              .setPageId(R.layout.fragment_username_1)
              .setPageTile("")
              .createPageDescriptorImpl();
    }

}
