package com.brasator.employee.aasaanjobsemployee.register;

import com.brasator.employee.aasaanjobsemployee.login.AbstractAuthFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject() method.  The type to inject must
 * itself use constructor injection, annotated with
 * {@link Inject}.   Has members injected via @Inject on fields of the type hierarchy.
 */
public final class RegisterFragment$$InjectAdapter extends Binding<RegisterFragment> implements Provider<RegisterFragment>, MembersInjector<RegisterFragment> {
  /**
   * Filled in by attach(). The get and inject methods below need attach() to run first.
   */
  private Binding<VerificationFragment> verificationFragment;
  private Binding<AbstractAuthFragment> supertype;

  public RegisterFragment$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get() builds a new fragment.
    super("com.brasator.employee.aasaanjobsemployee.register.RegisterFragment", "members/com.brasator.employee.aasaanjobsemployee.register.RegisterFragment", false, RegisterFragment.class);
  }

  /**
   * Used internally by the ObjectGraph to lookup delegate bindings.
   */
  @Override public void attach(Linker linker) {
    // The key must match the fully qualified class name, or linking cannot find the binding.
    verificationFragment = (Binding<VerificationFragment>) linker.requestBinding("com.brasator.employee.aasaanjobsemployee.register.VerificationFragment", RegisterFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injection, not for construction of
    // AbstractAuthFragment.
    supertype = (Binding<AbstractAuthFragment>) linker.requestBinding("members/com.brasator.employee.aasaanjobsemployee.login.AbstractAuthFragment", RegisterFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the ObjectGraph to actually inject parameters into the types.  This
   * may involve injection into the hierarchy via {@code injectMembersBindings} or into the
   * hierarchy's constructor or method parameters via {@code parameters}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed so the linker resolves them before injection.
    injectMembersBindings.add(verificationFragment);
    injectMembersBindings.add(supertype);
  }

  /**
   * Return the injectable instance.  "Injectable" types have constructors annotated
   * with @Inject.  This includes such types that have no-arg constructors implicitly.
   */
  @Override public RegisterFragment get() {
    // A fresh fragment is built on every call, and its fields are injected before it is returned.
    RegisterFragment result = new RegisterFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any @Inject annotated fields in the given instance, and
   * returns the injected instance for convenience.
   */
  @Override public void injectMembers(RegisterFragment object) {
    // The class's own field is set first, and then the superclass fields.
    object.verificationFragment = verificationFragment.get();
    supertype.injectMembers(object);
  }
}
